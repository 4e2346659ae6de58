package com.brabenix.callback;

import com.brabenix.model.InsuranceDocumentModel;

/**
 * Clicks on a document row: the image opens the document, the delete icon removes it.
 */
public interface OnDocumentClickListener {
    void onDocumentImageClick(int position, String path);

    void onDocumentDelete(int position, InsuranceDocumentModel model);
}
