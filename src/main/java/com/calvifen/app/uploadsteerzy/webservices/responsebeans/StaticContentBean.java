package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

public class StaticContentBean {
    public int getResponseCode() { return 0; }
    public String getResponseMessage() { return null; }
    public List<ResponseDataBean> getResponseData() { return null; }
    public static class ResponseDataBean {}
}
