package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

public class SubscriptionListBean {
    public int getResponseCode() { return 0; }
    public String getResponseMessage() { return null; }
    public ResponseDataBean getResponseData() { return null; }
    public static class ResponseDataBean { public List<CategoryListBean> getCategoryList() { return null; }
      public List<RegularBean> getRegular() { return null; }
      public List<FeaturedBean> getFeatured() { return null; }
      public static class CategoryListBean {}
      public static class RegularBean {}
      public static class FeaturedBean {} }
}
