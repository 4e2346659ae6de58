/*
 * Forwards document list, upload and delete requests to the app's shared service and returns the
 * unstarted Retrofit calls, leaving the caller to enqueue them and handle the replies.
 */
package com.brabenix.ui.upload_docs;

import com.brabenix.BrabeNixApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class UploadDocsRepo {

    private static final String TAG = "UploadDocsRepo";


    /**
     * Held statically so every caller shares the one instance that getInstance creates.
     */
    private static UploadDocsRepo uploadDocsRepo;

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static UploadDocsRepo getInstance() {

        if (uploadDocsRepo == null) {
            return uploadDocsRepo = new UploadDocsRepo();
        } else {
            return uploadDocsRepo;
        }
    }

    /**
     * The caller's patient id and filter string pass straight to fetch_insurance_id_list;
     * UploadDocsViewModel passes an empty filter.
     */
    public Call<JsonArray> fetchDocumentsList(String authToken, String guid,
                                              int patient_id, String ins_filter) {
        return BrabeNixApp.getInstance().getService().fetch_insurance_id_list(
                authToken,
                guid,
                patient_id,
                ins_filter);
    }

    /**
     * Text fields arrive already wrapped as RequestBody parts, because the upload is a multipart
     * request that sends them alongside the file parts.
     */
    public Call<JsonObject> uploadDocument(String auth_token,
                                           RequestBody practiceGUID,
                                           RequestBody patient_id,
                                           MultipartBody.Part[] file) {
        return BrabeNixApp.getInstance().getService().upload_insurance_id(
                auth_token,
                practiceGUID,
                patient_id,
                file);
    }

    public Call<JsonArray> deleteDocument(String auth_token, String practiceGUID,
                                          int patientId, int insuranceId) {
        return BrabeNixApp.getInstance().getService().delete_insurance_id(
                auth_token,
                practiceGUID,
                patientId,
                insuranceId);
    }
}
