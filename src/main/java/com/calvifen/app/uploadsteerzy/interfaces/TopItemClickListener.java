/*
 * Callbacks for a top item click and for a store click that carries store details.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface TopItemClickListener {
    void onTopItemClick(int position);
    void onStoreItemClick(int position, String storeName, String userName, String userImage, String storeId);

}
