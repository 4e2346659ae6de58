/*
 * Resolves data binding classes for this app's layouts. getDataBinder turns an R.layout id into a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding class. getLayoutId works
 * the other way, from a tag to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps the ids in BR back to their property names. Layouts and ids missing
 * from these tables are left to the mapper returned by collectDependencies.
 */
package com.brabenix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenix.databinding.ActivityChangePasswordBindingImpl;
import com.brabenix.databinding.ActivityCommonWebBindingImpl;
import com.brabenix.databinding.ActivityDashboardBindingImpl;
import com.brabenix.databinding.ActivityForgotPasswordBindingImpl;
import com.brabenix.databinding.ActivityLoginBindingImpl;
import com.brabenix.databinding.ActivityMainBindingImpl;
import com.brabenix.databinding.ActivityPaymentDetailBindingImpl;
import com.brabenix.databinding.ActivityPaymentHistoryBindingImpl;
import com.brabenix.databinding.ActivityPaymentWebBindingImpl;
import com.brabenix.databinding.ActivityScheduleAppointmentBindingImpl;
import com.brabenix.databinding.ActivitySplashBindingImpl;
import com.brabenix.databinding.ActivityUploadDocumentsBindingImpl;
import com.brabenix.databinding.ActivityVerifyOtpBindingImpl;
import com.brabenix.databinding.ActivityVideoAcceptRejectBindingImpl;
import com.brabenix.databinding.ActivityVideoBindingImpl;
import com.brabenix.databinding.DialogExpandInsuranceDocumentBindingImpl;
import com.brabenix.databinding.DialogUploadDocumentsBindingImpl;
import com.brabenix.databinding.DialogVerifyOtpBindingImpl;
import com.brabenix.databinding.RowAppointmentBindingImpl;
import com.brabenix.databinding.RowDocumentListBindingImpl;
import com.brabenix.databinding.RowPaymentDetailBindingImpl;
import com.brabenix.databinding.RowPaymentHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22 and none is 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats 0 as a layout it does not handle. Each value also selects a
   * switch case, so each must be unique.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 8;

  private static final int LAYOUT_ACTIVITYPAYMENTWEB = 9;

  private static final int LAYOUT_ACTIVITYSCHEDULEAPPOINTMENT = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYUPLOADDOCUMENTS = 12;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 13;

  private static final int LAYOUT_ACTIVITYVIDEO = 14;

  private static final int LAYOUT_ACTIVITYVIDEOACCEPTREJECT = 15;

  private static final int LAYOUT_DIALOGEXPANDINSURANCEDOCUMENT = 16;

  private static final int LAYOUT_DIALOGUPLOADDOCUMENTS = 17;

  private static final int LAYOUT_DIALOGVERIFYOTP = 18;

  private static final int LAYOUT_ROWAPPOINTMENT = 19;

  private static final int LAYOUT_ROWDOCUMENTLIST = 20;

  private static final int LAYOUT_ROWPAYMENTDETAIL = 21;

  private static final int LAYOUT_ROWPAYMENTHISTORY = 22;

  /**
   * Maps each R.layout id to its local id and is sized for the 22 layouts, which keeps the switch
   * in getDataBinder on the compact range 1 to 22 rather than on resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each entry here must be paired with a constant above, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup. A layout added only here reaches no case, and getDataBinder returns
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_detail, LAYOUT_ACTIVITYPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_web, LAYOUT_ACTIVITYPAYMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_appointment, LAYOUT_ACTIVITYSCHEDULEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_documents, LAYOUT_ACTIVITYUPLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_accept_reject, LAYOUT_ACTIVITYVIDEOACCEPTREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expand_insurance_document, LAYOUT_DIALOGEXPANDINSURANCEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_documents, LAYOUT_DIALOGUPLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_otp, LAYOUT_DIALOGVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_appointment, LAYOUT_ROWAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document_list, LAYOUT_ROWDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_detail, LAYOUT_ROWPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_history, LAYOUT_ROWPAYMENTHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login looks up to 5, LAYOUT_ACTIVITYLOGIN. An id absent from the
    // table gets 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from. Without a tag the layout cannot
      // be checked, so a missing tag raises an exception instead of giving a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name plus "_0", and throws
      // IllegalArgumentException naming the received tag for anything else. A view whose tag
      // disagrees with the layout id therefore fails at once instead of being bound with the wrong
      // fields.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // The literal is the receiver of equals, so a tag of any other type fails the match and
          // reaches the throw below.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          // Reached only when a tag is present but differs, for example "layout/activity_login_0"
          // arriving with the change-password layout id.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTDETAIL: {
          if ("layout/activity_payment_detail_0".equals(tag)) {
            return new ActivityPaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
          if ("layout/activity_payment_history_0".equals(tag)) {
            return new ActivityPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTWEB: {
          if ("layout/activity_payment_web_0".equals(tag)) {
            return new ActivityPaymentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEAPPOINTMENT: {
          if ("layout/activity_schedule_appointment_0".equals(tag)) {
            return new ActivityScheduleAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADDOCUMENTS: {
          if ("layout/activity_upload_documents_0".equals(tag)) {
            return new ActivityUploadDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYOTP: {
          if ("layout/activity_verify_otp_0".equals(tag)) {
            return new ActivityVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
        }
        // The layout is named activity_video_ with a trailing underscore, so appending "_0" gives
        // the double underscore in "layout/activity_video__0". Renaming the layout means changing
        // this tag, the R reference and the map entry together.
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video__0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_ is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOACCEPTREJECT: {
          if ("layout/activity_video_accept_reject_0".equals(tag)) {
            return new ActivityVideoAcceptRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_accept_reject is invalid. Received: " + tag);
        }
        // Dialog layouts are resolved the same way as activity layouts. The mapper looks only at
        // the layout id and the tag, not at where the view is shown.
        case  LAYOUT_DIALOGEXPANDINSURANCEDOCUMENT: {
          if ("layout/dialog_expand_insurance_document_0".equals(tag)) {
            return new DialogExpandInsuranceDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_expand_insurance_document is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADDOCUMENTS: {
          if ("layout/dialog_upload_documents_0".equals(tag)) {
            return new DialogUploadDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYOTP: {
          if ("layout/dialog_verify_otp_0".equals(tag)) {
            return new DialogVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_otp is invalid. Received: " + tag);
        }
        // Row layouts go through the same tag check as every other case. A new binding object is
        // constructed on each call, and nothing is cached here.
        case  LAYOUT_ROWAPPOINTMENT: {
          if ("layout/row_appointment_0".equals(tag)) {
            return new RowAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDOCUMENTLIST: {
          if ("layout/row_document_list_0".equals(tag)) {
            return new RowDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPAYMENTDETAIL: {
          if ("layout/row_payment_detail_0".equals(tag)) {
            return new RowPaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payment_detail is invalid. Received: " + tag);
        }
        // Last of the 22 cases. A local id with no case would fall out of the switch to the null
        // return, but every value in the lookup has a case.
        case  LAYOUT_ROWPAYMENTHISTORY: {
          if ("layout/row_payment_history_0".equals(tag)) {
            return new RowPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payment_history is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Variant for layouts with several root views. It returns null for a null or empty array and,
   * because the switch below has no cases, for every layout. It still throws when the first view
   * of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // sKeys holds Integer values, so the null test has to come before unboxing; returning tmpVal
    // directly for an unknown tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads sKeys, because
   * Java initializes a class on first access to its static field. Its 11 entries must match the
   * constants in BR one for one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appointmentCallback");
      sKeys.put(2, "appointmentModel");
      sKeys.put(3, "constants");
      sKeys.put(4, "documentCallback");
      sKeys.put(5, "model");
      sKeys.put(6, "paymentDetailsModel");
      sKeys.put(7, "paymentHistoryModel");
      sKeys.put(8, "position");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout map, built on the first getLayoutId call. Its keys are the same
   * strings the switch in getDataBinder compares against, so a tag changed in one place but not
   * the other makes getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_change_password_0", com.brabenix.R.layout.activity_change_password);
      sKeys.put("layout/activity_common_web_0", com.brabenix.R.layout.activity_common_web);
      sKeys.put("layout/activity_dashboard_0", com.brabenix.R.layout.activity_dashboard);
      sKeys.put("layout/activity_forgot_password_0", com.brabenix.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", com.brabenix.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.brabenix.R.layout.activity_main);
      sKeys.put("layout/activity_payment_detail_0", com.brabenix.R.layout.activity_payment_detail);
      sKeys.put("layout/activity_payment_history_0", com.brabenix.R.layout.activity_payment_history);
      sKeys.put("layout/activity_payment_web_0", com.brabenix.R.layout.activity_payment_web);
      sKeys.put("layout/activity_schedule_appointment_0", com.brabenix.R.layout.activity_schedule_appointment);
      sKeys.put("layout/activity_splash_0", com.brabenix.R.layout.activity_splash);
      sKeys.put("layout/activity_upload_documents_0", com.brabenix.R.layout.activity_upload_documents);
      sKeys.put("layout/activity_verify_otp_0", com.brabenix.R.layout.activity_verify_otp);
      sKeys.put("layout/activity_video__0", com.brabenix.R.layout.activity_video_);
      sKeys.put("layout/activity_video_accept_reject_0", com.brabenix.R.layout.activity_video_accept_reject);
      sKeys.put("layout/dialog_expand_insurance_document_0", com.brabenix.R.layout.dialog_expand_insurance_document);
      sKeys.put("layout/dialog_upload_documents_0", com.brabenix.R.layout.dialog_upload_documents);
      sKeys.put("layout/dialog_verify_otp_0", com.brabenix.R.layout.dialog_verify_otp);
      sKeys.put("layout/row_appointment_0", com.brabenix.R.layout.row_appointment);
      sKeys.put("layout/row_document_list_0", com.brabenix.R.layout.row_document_list);
      sKeys.put("layout/row_payment_detail_0", com.brabenix.R.layout.row_payment_detail);
      sKeys.put("layout/row_payment_history_0", com.brabenix.R.layout.row_payment_history);
    }
  }
}
