package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

public class StoreListBean {
    public int getResponseCode() { return 0; }
    public String getResponseMessage() { return null; }
    public PaginationBean getPagination() { return null; }
    public List<ResponseDataBean> getResponseData() { return null; }
    public static class PaginationBean { public int getTotalRecords() { return 0; } public int getMaxPages() { return 0; } }
    public static class ResponseDataBean {}
}
