package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

public class MyAdsResponseBean {
    public int getResponseCode() { return 0; }
    public String getResponseMessage() { return null; }
    public int getTotalViewCount() { return 0; }
    public PaginationBean getPagination() { return null; }
    public List<ResponseDataBean> getResponseData() { return null; }
    public UserDetailBean getUserDetail() { return null; }
    public static class PaginationBean { public int getTotalRecords() { return 0; } public int getMaxPages() { return 0; } }
    public static class ResponseDataBean {}
    public static class UserDetailBean {}
}
