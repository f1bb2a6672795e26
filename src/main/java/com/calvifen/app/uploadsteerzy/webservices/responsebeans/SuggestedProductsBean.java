package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

public class SuggestedProductsBean {
    public int getResponseCode() { return 0; }
    public String getResponseMessage() { return null; }
    public int getCount() { return 0; }
    public List<ResponseDataBean> getResponseData() { return null; }
    public static class ResponseDataBean {}
}
