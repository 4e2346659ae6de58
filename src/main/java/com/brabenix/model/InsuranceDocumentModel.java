package com.brabenix.model;

/**
 * One uploaded insurance document. Field names follow the JSON keys; id is read directly when a
 * document is deleted.
 */
public class InsuranceDocumentModel {
    public int id;
    private String FilePath;
    private String DateAdded;

    public String getFilePath() {
        return FilePath;
    }

    public String getDateAdded() {
        return DateAdded;
    }
}
