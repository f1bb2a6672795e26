package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

public class ProductDetailBean {
    public int getResponseCode() { return 0; }
    public String getResponseMessage() { return null; }
    public DescriptiListBean getDescriptiList() { return null; }
    public List<CategoryFieldBean> getCategory_field() { return null; }
    public static class CategoryFieldBean {}
    public static class DescriptiListBean {
      public static class ImageBean {}
      public static class SimiliarPostBean {}
      public static class UserInfoBean {} }
}
