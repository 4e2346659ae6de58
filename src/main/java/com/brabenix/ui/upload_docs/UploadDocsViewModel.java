/*
 * Lists, uploads and deletes the user's documents, keeping the list in documentListData and
 * reporting progress through apiStatus, errorMsg and successMsg. Token, practice GUID and patient
 * id are captured once when the view model is built and reused by every request. Construction
 * starts the first list fetch; a successful delete starts another, so the list refreshes without a
 * call from the screen. Upload replies only signal success; the list is not refreshed from them
 * here.
 */
package com.brabenix.ui.upload_docs;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.brabenix.BrabeNixApp;
import com.brabenix.R;
import com.brabenix.model.InsuranceDocumentModel;
import com.brabenix.utils.SharedPrefHelper;
import com.brabenix.utils.SingleLiveEvent;
import com.brabenix.utils.Status;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadDocsViewModel extends AndroidViewModel {

    /**
     * Field initializers run before the constructor body, so these values are ready when the
     * constructor calls fetchDocuments; a token saved later is not picked up by this instance.
     */
    private String authToken = SharedPrefHelper.getPref("AuthToken", "");
    private String practiceGUID = BrabeNixApp.getInstance().getmUser().getPracticeGUID();
    /**
     * Parsed once here, so a non-numeric patient id in the profile throws NumberFormatException
     * while the view model is being created.
     */
    private int patientId = Integer.parseInt(BrabeNixApp.getInstance().getmUser().getPatientId());

    public SingleLiveEvent<String> errorMsg = new SingleLiveEvent<>();
    public SingleLiveEvent<String> successMsg = new SingleLiveEvent<>();
    public MediatorLiveData<List<InsuranceDocumentModel>> documentListData = new MediatorLiveData<>();
    public MutableLiveData<Status> apiStatus = new MutableLiveData<>();

    public UploadDocsViewModel(Application application) {
        super(application);
        // Fetching here means observers attached after creation receive the list or error once the
        // request completes.
        fetchDocuments();
    }

    public void fetchDocuments() {
        apiStatus.setValue(Status.LOADING);
        UploadDocsRepo.getInstance().fetchDocumentsList(
                authToken,
                practiceGUID,
                patientId,
                ""
        ).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // A null body ends in ERROR with the generic api_error text, unless it is a 400's,
                // whose message is in the error body.
                if (response.body() != null || response.code() == 400) {
                    if (response.code() == 200) {
                        apiStatus.setValue(Status.SUCCESS);
                        // The 200 branch is only reached with a non-null body, because the
                        // enclosing check lets a null body through only for a 400.
                        JsonArray array = response.body().getAsJsonArray();
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds InsuranceDocumentModel objects rather than untyped maps; an array
                        // of three objects yields a three-item list, and an empty array an empty
                        // list.
                        Type listType = new TypeToken<ArrayList<InsuranceDocumentModel>>() {
                        }.getType();
                        List<InsuranceDocumentModel> docsList = new Gson().fromJson(array, listType);
                        documentListData.setValue(docsList);
                    } else if (response.code() == 400) {
                        apiStatus.setValue(Status.ERROR);
                        JsonObject jobError = null;

                        JsonParser parser = new JsonParser();
                        try {
                            // A missing error body skips parsing, so jobError stays null and the
                            // branch below shows the generic text.
                            if (response.errorBody() != null) {
                                jobError = parser.parse(response.errorBody().string()).getAsJsonObject();
                            } else
                                errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                        } catch (IOException | JsonParseException | IllegalStateException e) {
                            e.printStackTrace();
                        }
                        if (jobError != null && jobError.has("Message")) {
                            errorMsg.setValue(jobError.get("Message").getAsString());
                        } else {
                            errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                        }

                    } else {
                        apiStatus.setValue(Status.ERROR);
                        errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                    }
                } else {
                    apiStatus.setValue(Status.ERROR);
                    errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                apiStatus.setValue(Status.ERROR);
                errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
            }
        });
    }

    public void uploadDocuments(List<File> tempFile, File file) {
        apiStatus.setValue(Status.LOADING);

        // Patient id and practice GUID go as separate text parts of the same multipart request;
        // the id is turned into a string by concatenation, e.g. 42 becomes "42".
        RequestBody pat_id = RequestBody.create(MediaType.parse("multipart/form-data"), patientId + "");
        RequestBody practiceGUid = RequestBody.create(MediaType.parse("multipart/form-data"), practiceGUID);

        // One part per file; an empty list gives a zero-length array and a request with no file
        // parts.
        MultipartBody.Part[] fileToUpload = new MultipartBody.Part[tempFile.size()];

        for (int index = 0; index < tempFile.size(); index++) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), tempFile.get(index));
            MultipartBody.Part body
                    = MultipartBody.Part.createFormData("FilePath", tempFile.get(index).getName(), requestFile);

            fileToUpload[index] = body;
        }

        UploadDocsRepo.getInstance().
                uploadDocument(authToken, practiceGUid, pat_id, fileToUpload).
                enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.body() != null || response.code() == 400) {
                            if (response.code() == 200) {

                                // A 200 alone is not success: the body's "Success" flag decides
                                // between the success event and the generic error.
                                if (response.body().get("Success").getAsBoolean()) {
                                    apiStatus.setValue(Status.SUCCESS);
                                    // successMsg carries the fixed text "success", which serves
                                    // only as a signal for observers.
                                    successMsg.setValue("success");
                                } else {
                                    apiStatus.setValue(Status.ERROR);
                                    errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                                }

                            } else if (response.code() == 400) {
                                apiStatus.setValue(Status.ERROR);
                                JsonObject jobError = null;

                                JsonParser parser = new JsonParser();
                                try {
                                    if (response.errorBody() != null) {
                                        jobError = parser.parse(response.errorBody().string()).getAsJsonObject();
                                    } else
                                        errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                                } catch (IOException | JsonParseException | IllegalStateException e) {
                                    e.printStackTrace();
                                }
                                if (jobError != null && jobError.has("Message")) {
                                    errorMsg.setValue(jobError.get("Message").getAsString());
                                } else {
                                    errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                                }
                            } else {
                                apiStatus.setValue(Status.ERROR);
                                errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                            }
                        } else {
                            apiStatus.setValue(Status.ERROR);
                            errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        apiStatus.setValue(Status.ERROR);
                        errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                    }
                });
    }

    public void deleteDocuments(int insurance_people_id) {
        apiStatus.setValue(Status.LOADING);
        UploadDocsRepo.getInstance().deleteDocument(
                authToken,
                practiceGUID,
                patientId,
                insurance_people_id).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (response.body() != null || response.code() == 400) {
                    if (response.code() == 200) {
                        apiStatus.setValue(Status.SUCCESS);
                        // The body of the delete reply is not read; fetchDocuments sets LOADING
                        // again at once, so SUCCESS is followed by LOADING and then by the
                        // refreshed list or an error.
                        fetchDocuments();
                    } else if (response.code() == 400) {
                        apiStatus.setValue(Status.ERROR);
                        JsonObject jobError = null;
                        JsonParser parser = new JsonParser();
                        try {
                            if (response.errorBody() != null) {
                                jobError = parser.parse(response.errorBody().string()).getAsJsonObject();
                            } else
                                errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                        } catch (IOException | JsonParseException | IllegalStateException e) {
                            e.printStackTrace();
                        }
                        if (jobError != null && jobError.has("Message")) {
                            errorMsg.setValue(jobError.get("Message").getAsString());
                        } else {
                            errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                        }

                    } else {
                        apiStatus.setValue(Status.ERROR);
                        errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                    }
                } else {
                    apiStatus.setValue(Status.ERROR);
                    errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                // Network and conversion failures leave the current list unchanged and only report
                // the generic error.
                apiStatus.setValue(Status.ERROR);
                errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
            }
        });
    }
}
