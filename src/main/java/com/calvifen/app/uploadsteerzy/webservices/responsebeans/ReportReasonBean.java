package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

public class ReportReasonBean {
    public int getResponseCode() { return 0; }
    public String getResponseMessage() { return null; }
    public List<ReasonListBean> getReasonList() { return null; }
    public static class ReasonListBean {}
}
