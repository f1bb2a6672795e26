package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

public class SellFieldsResponseBean {
    public String getResponseCode() { return null; }
    public String getResponseMessage() { return null; }
    public String getMake_id() { return null; }
    public List<CategoryFieldBean> getCategory_field() { return null; }
    public static class CategoryFieldBean { public List<ListBean> getList() { return null; }
      public static class ListBean {} }
}
