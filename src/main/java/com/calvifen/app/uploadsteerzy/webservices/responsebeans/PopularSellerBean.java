package com.calvifen.app.uploadsteerzy.webservices.responsebeans;

import java.util.List;

public class PopularSellerBean {
    public static class PopularSellerBeans {}
}
