package com.brabenix.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.brabenix.BrabeNixApp;
import com.brabenix.ui.change_password.ChangePasswordViewModel;
import com.brabenix.ui.forgot_password.ForgotPasswordViewModel;
import com.brabenix.ui.login.LoginViewModel;
import com.brabenix.ui.schedule_appointment.ScheduleAppointmentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

/**
 * Static adapters that the binding classes call from executeBindings.
 */
public class BindingdAdapter {

    /**
     * Shows the message on the field while isError is true and clears it when false.
     */
    public static void etError(EditText editText, boolean isError, String message) {
        if (isError) {
            editText.setError(message);
        } else {
            editText.setError(null);
        }
    }

    /**
     * The isInternetAvailable overloads make the view submit its form: a click runs the view
     * model's request when a network is connected, and otherwise shows a snackbar instead.
     */
    public static void isInternetAvailable(View view, LoginViewModel viewModel, boolean isAvailable) {
        submitWhenOnline(view, viewModel::Login);
    }

    public static void isInternetAvailable(View view, ForgotPasswordViewModel viewModel, boolean isAvailable) {
        submitWhenOnline(view, viewModel::ForgotPassword);
    }

    public static void isInternetAvailable(View view, ChangePasswordViewModel viewModel, boolean isAvailable) {
        submitWhenOnline(view, viewModel::changePassword);
    }

    public static void isInternetAvailable(View view, ScheduleAppointmentViewModel viewModel, boolean isAvailable) {
        submitWhenOnline(view, viewModel::add_update_appointment);
    }

    private static void submitWhenOnline(View view, Runnable submit) {
        view.setOnClickListener(v -> {
            if (BrabeNixApp.getInstance().isNetworkAvailable()) {
                submit.run();
            } else {
                Snackbar.make(v, "No Internet Connection.", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * A cancelled appointment's card is disabled, so tapping it does not open the appointment.
     */
    public static void showHide(CardView cardView, boolean isCancelled) {
        cardView.setEnabled(!isCancelled);
    }

    public static void loadDocuments(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }
}
