package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

public class PaymentListBean {
    public int getResponseCode() { return 0; }
    public String getResponseMessage() { return null; }
    public responseDataBean getResponseData() { return null; }
    public static class responseDataBean { public List<paymentMethods> getPaymentMethods() { return null; }
      public static class paymentMethods {} }
}
