/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface: each method's annotations
 * give the verb, the path and where each argument goes, and Retrofit builds the implementation
 * from them. Calling a method only builds a Call, and nothing is sent until that Call is executed
 * or enqueued. The Gson converter added in RetrofitApiClient turns each response body into the
 * declared JsonObject, JsonArray or model type.
 */
package com.brabenix.retrofit;

import com.brabenix.model.LoginDataModel;
import com.brabenix.model.PaymentDetailsModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The practice's REST API. Paths are relative to Constants.BASE_URL. The token argument is the
 * stored "Bearer ..." value and goes out as the Authorization header.
 */
public interface ApiInterface {

    /**
     * Form-encoded, so every field travels as text, rememberme as true or false; the body maps
     * onto LoginDataModel by its field names.
     */
    @FormUrlEncoded
    @POST("token")
    Call<LoginDataModel> login(@Field("grant_type") String grant_type, @Field("username") String username,
                               @Field("password") String password, @Field("rememberme") boolean rememberme,
                               @Field("DeviceId") String deviceId, @Field("DeviceToken") String deviceToken,
                               @Field("DeviceType") String devicetype);

    /**
     * No Authorization header: this recovery call and the next two run without a token.
     */
    @FormUrlEncoded
    @POST("api/Account/ForgotPassword")
    Call<JsonObject> forgot_password(@Field("EmailOrMobile") String emailOrMobile);

    @FormUrlEncoded
    @POST("api/Account/VerifyOtp")
    Call<JsonObject> verify_otp(@Field("EmailOrMobile") String emailOrMobile, @Field("Otp") String otp);

    /**
     * Sends an api-version header rather than a token; otp comes before emailOrMobile here, the
     * reverse of verify_otp.
     */
    @FormUrlEncoded
    @POST("api/Account/ResetPassword")
    Call<JsonObject> reset_password(@Header("api-version") String apiVersion, @Field("Otp") String otp,
                                    @Field("EmailOrMobile") String emailOrMobile, @Field("NewPassword") String newPassword);

    @FormUrlEncoded
    @POST("api/Account/ChangePassword")
    Call<JsonObject> change_password(@Header("Authorization") String token, @Field("OldPassword") String oldPassword,
                                     @Field("NewPassword") String newPassword, @Field("ConfirmPassword") String confirmPassword);

    /**
     * Query parameters are appended in declaration order, e.g.
     * PracticeGUID=g&IsBilling=true&PatientId=5.
     */
    @GET("api/Appointment/List")
    Call<JsonObject> fetch_appointment_lists(@Header("Authorization") String token, @Query("PracticeGUID") String practiceGUID,
                                             @Query("IsBilling") boolean isBilling, @Query("PatientId") int patientId);

    @FormUrlEncoded
    @POST("api/Appointment/Cancel")
    Call<JsonObject> cancel_appointment(@Header("Authorization") String token, @Field("Id") int id,
                                        @Field("IsBilling") boolean isBilling, @Field("PracticeGUID") String practiceGUID);

    /**
     * Twelve form fields in one call; id, patientId and providerId are ints here, while
     * fetch_appointment_slots takes the provider id as a String.
     */
    @FormUrlEncoded
    @POST("api/Appointment/Save")
    Call<JsonObject> add_update_appointment(@Header("Authorization") String token, @Field("Id") int id,
                                            @Field("PatientId") int patientId, @Field("ProviderId") int providerId,
                                            @Field("IsSubscribe") boolean isSubscribe, @Field("AppointmentDate") String appointmentdate,
                                            @Field("AppointmentTime") String appointmentTime, @Field("IsCompleted") boolean isCompleted,
                                            @Field("IsCancelled") boolean isCancelled, @Field("IsTele") boolean isTele,
                                            @Field("IsBilling") boolean isBilling, @Field("PracticeGUID") String practiceGUID);

    /**
     * The body is a top-level JSON array, so the return type is JsonArray rather than JsonObject.
     */
    @GET("api/Provider/List")
    Call<JsonArray> fetch_provider_lists(@Header("Authorization") String token, @Query("IsBilling") boolean isBilling,
                                         @Query("PracticeGUID") String practiceGUID);

    @GET("api/Appointment/Slots")
    Call<JsonObject> fetch_appointment_slots(@Header("Authorization") String token, @Query("Id") int id,
                                             @Query("IsBilling") boolean isBilling, @Query("ProviderId") String providerId,
                                             @Query("PracticeGUID") String practiceGUID, @Query("AppointmentDate") String appointmentdate);

    /**
     * Gson builds the list of PaymentDetailsModel straight from the array body.
     */
    @GET("api/Payment/Details")
    Call<List<PaymentDetailsModel>> fetch_payment_details(@Header("Authorization") String token, @Query("PatientId") int patientId,
                                                          @Query("IsBilling") boolean isBilling, @Query("PracticeGUID") String practiceGUID);

    /**
     * Take and Skip go out unchanged: take 10 and skip 20 give Take=10&Skip=20, ahead of the other
     * parameters.
     */
    @GET("api/Payment/History")
    Call<JsonObject> fetch_payment_history(@Header("Authorization") String token, @Query("Take") int take, @Query("Skip") int skip,
                                           @Query("PracticeGUID") String practiceGUID, @Query("IsBilling") boolean isBilling,
                                           @Query("PatientId") int patientId);

    @GET("api/Payment/WebUrl")
    Call<JsonObject> retrieve_payment_weburl(@Header("Authorization") String token, @Query("PatientId") int patientId,
                                             @Query("IsBilling") boolean isBilling, @Query("PracticeGUID") String practiceGUID);

    @GET("api/Insurance/List")
    Call<JsonArray> fetch_insurance_id_list(@Header("Authorization") String token, @Query("PracticeGUID") String practiceGUID,
                                            @Query("PatientId") int patientId, @Query("Filter") String filter);

    /**
     * Multipart: the two RequestBody parts are named by their annotations, while each
     * MultipartBody.Part in file carries its own name and becomes its own part.
     */
    @Multipart
    @POST("api/Insurance/Upload")
    Call<JsonObject> upload_insurance_id(@Header("Authorization") String token, @Part("PracticeGUID") RequestBody practiceGUID,
                                         @Part("PatientId") RequestBody patientId, @Part MultipartBody.Part[] file);

    /**
     * Form-encoded like the other posts, yet the body is read as a JsonArray.
     */
    @FormUrlEncoded
    @POST("api/Insurance/Delete")
    Call<JsonArray> delete_insurance_id(@Header("Authorization") String token, @Field("PracticeGUID") String practiceGUID,
                                        @Field("PatientId") int patientId, @Field("InsuranceId") int insuranceId);

    /**
     * Identified by device token and room name only; no Authorization header is sent.
     */
    @FormUrlEncoded
    @POST("api/Video/DisconnectNotify")
    Call<JsonObject> disconnect_notify(@Field("DeviceToken") String deviceToken, @Field("RoomName") String roomName,
                                       @Field("IsCallAccepted") boolean isCallAccepted);
}
