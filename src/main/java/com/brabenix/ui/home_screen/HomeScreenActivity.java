/*
 * Home screen with a navigation drawer, an outstanding balance and a list of appointments, driven
 * by LiveData from HomeScreenViewModel. onResume asks the view model to fetch the list.
 * appointmentListsData then sets the balance, the Pay button and the rows, while errorMsg,
 * cancelStatus and apiStatus drive toasts, the progress bar and the base activity's status. To
 * cancel, the adapter calls cancel(pos), which opens a confirmation dialog. Accepting records the
 * row's index in positionCancel before asking the view model, and appointmentCancelData later
 * removes that row.
 */
package com.brabenix.ui.home_screen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brabenix.BrabeNixApp;
import com.brabenix.R;
import com.brabenix.adapter.AppointmentListsAdapter;
import com.brabenix.base.BaseActivity;
import com.brabenix.callback.AppointmentItemClickListner;
import com.brabenix.databinding.ActivityMainBinding;
import com.brabenix.model.AppointmentModel;
import com.brabenix.ui.change_password.ChangePasswordActivity;
import com.brabenix.ui.common_web.CommonWebActivity;
import com.brabenix.ui.login.LoginActivity;
import com.brabenix.ui.payment_details.PaymentDetailActivity;
import com.brabenix.ui.payment_history.PaymentHistoryActivity;
import com.brabenix.ui.payment_web.PaymentWebActivity;
import com.brabenix.ui.schedule_appointment.ScheduleAppointmentActivity;
import com.brabenix.ui.upload_docs.UploadDocumentsActivity;
import com.brabenix.utils.SharedPrefHelper;
import com.brabenix.utils.WrapContentLinearLayoutManager;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeScreenActivity extends BaseActivity implements AppointmentItemClickListner {

    private ActivityMainBinding binding;
    private HomeScreenViewModel viewModel;
    private TextView navHeader;
    private AppointmentListsAdapter adapter;
    /**
     * Replaced by each list response and handed to the adapter; the row positions the adapter
     * reports are used as indices into this list.
     */
    private List<AppointmentModel> lists;
    private Gson gson;
    /**
     * Set from the latest list response; the cancel handler prints it again without recomputing
     * it.
     */
    private double outstandingBalance=0.00;
    WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * Index of the row whose cancellation is pending; it is written before the request is sent
     * because the result observer reads it.
     */
    private int positionCancel;
    /**
     * Kept in a field so that the accept and close lambdas, created before the dialog exists, can
     * dismiss it; each cancel request makes a new dialog.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = ViewModelProviders.of(this).get(HomeScreenViewModel.class);
        binding.setViewmodel(viewModel);

        gson = new Gson();

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.main.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.setDrawerListener(toggle);

        // Version text comes from shared preferences, with an empty string as default.
        binding.versionNo.setText("Version " + SharedPrefHelper.getPref("version_no", ""));

        lists = new ArrayList<>();
        adapter = new AppointmentListsAdapter(this);
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.main.rvPaymentLists.setLayoutManager(linearLayoutManager);
        binding.main.rvPaymentLists.setAdapter(adapter);

        //Nav Header
        View headerView = binding.navView.inflateHeaderView(R.layout.nav_header_main);
        navHeader = headerView.findViewById(R.id.nav_header_textView);
        // The drawer header shows the stored user name.
        navHeader.setText(SharedPrefHelper.getPref("User_Name", null));

        binding.main.tvSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeScreenActivity.this, ScheduleAppointmentActivity.class));
            }
        });

        binding.main.tvPaymentDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeScreenActivity.this, PaymentDetailActivity.class));
            }
        });

        binding.main.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeScreenActivity.this, PaymentWebActivity.class));
            }
        });

        viewModel.errorMsg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // String concatenation turns a null message into the text "null".
                Toast.makeText(HomeScreenActivity.this, ""+s, Toast.LENGTH_SHORT).show();
            }
        });

        viewModel.apiStatus.observe(this, status -> {
            // Forwards the view model's status to apiStatus, which this activity takes from
            // BaseActivity.
            apiStatus.setValue(status);
        });

        viewModel.cancelStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    binding.main.progressBar.setVisibility(View.VISIBLE);
                }else{
                    binding.main.progressBar.setVisibility(View.GONE);
                }
            }
        });

        viewModel.appointmentListsData.observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                // The balance is read as a double and drives both the label and the Pay button.
                outstandingBalance = jsonObject.get("OutStandingBalance").getAsDouble();

                // Two decimal places are always shown: 12.5 becomes "$12.50".
                binding.main.tvBalance.setText("$" + String.format("%.2f", outstandingBalance));

                // Only an exactly zero balance hides Pay; any other value, negative included,
                // shows it when the user's IsProviderPaypalinfo is "1".
                if (outstandingBalance == 0) {
                    binding.main.tvPay.setVisibility(View.GONE);
                } else {
                    if(BrabeNixApp.getInstance().getmUser().getIsProviderPaypalinfo().equals("1")) {
                        binding.main.tvPay.setVisibility(View.VISIBLE);
                    }else{
                        binding.main.tvPay.setVisibility(View.GONE);
                    }
                }

                Type list = new TypeToken<ArrayList<AppointmentModel>>(){}.getType();
                // The appointmentList array is parsed into AppointmentModel objects through the
                // generic type token, replacing the previous list.
                lists = gson.fromJson(jsonObject.get("appointmentList").getAsJsonArray(), list);

                // For an empty result only the visibility changes: the "not found" view replaces
                // the list.
                if (lists.size() > 0) {
                    binding.main.rvPaymentLists.setVisibility(View.VISIBLE);
                    binding.main.tvNotFound.setVisibility(View.GONE);
                    adapter.setData(lists);
                } else {
                    binding.main.rvPaymentLists.setVisibility(View.GONE);
                    binding.main.tvNotFound.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.appointmentCancelData.observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                Log.e("checking","*****");
                // Only a Success of true acts; any other reply leaves the list unchanged.
                if(jsonObject.get("Success").getAsBoolean()){
                    Toast.makeText(HomeScreenActivity.this,"Appointment cancelled successfully.",Toast.LENGTH_SHORT).show();
                    // Removes the stored row; notifying the range after it lets the later rows
                    // rebind with their shifted positions.
                    lists.remove(positionCancel);
                    adapter.notifyItemRemoved(positionCancel);
                    adapter.notifyItemRangeChanged(positionCancel,lists.size());
                    if (lists.size() > 0) {
                        binding.main.rvPaymentLists.setVisibility(View.VISIBLE);
                        binding.main.tvNotFound.setVisibility(View.GONE);
                        if(lists != null && lists.get(0) != null){
                            // The balance text is reprinted with the value from the last fetch; it
                            // only changes when the next fetch runs in onResume.
                            binding.main.tvBalance.setText("$"+String.format("%.2f", outstandingBalance));
                        }
                    } else {
                        binding.main.rvPaymentLists.setVisibility(View.GONE);
                        binding.main.tvNotFound.setVisibility(View.VISIBLE);
                        binding.main.tvBalance.setText("$"+String.format("%.2f", outstandingBalance));
                    }
                }
            }
        });

        binding.navView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        return false;
                    }
                });

        // Each item that opens a screen closes the drawer first. Logout clears the stored
        // AuthToken, opens login and closes this task's activities. Returning false leaves the
        // item unmarked as selected.
        binding.navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_schedule:
                        binding.drawerLayout.closeDrawers();
                        startActivity(new Intent(HomeScreenActivity.this, ScheduleAppointmentActivity.class));
                        break;
                    case R.id.nav_terms_condn:
                        binding.drawerLayout.closeDrawers();
                        callingCommonStaticActivity(true);
                        break;

                    case R.id.nav_upload_documents:
                        binding.drawerLayout.closeDrawers();
                        startActivity(new Intent(HomeScreenActivity.this, UploadDocumentsActivity.class));
                        break;

                    case R.id.nav_privacy_policy:
                        binding.drawerLayout.closeDrawers();
                        callingCommonStaticActivity(false);
                        break;

                    case R.id.nav_payment_history:
                        binding.drawerLayout.closeDrawers();
                        startActivity(new Intent(HomeScreenActivity.this, PaymentHistoryActivity.class));
                        break;

                    case R.id.nav_change_password:
                        binding.drawerLayout.closeDrawers();
                        startActivity(new Intent(HomeScreenActivity.this, ChangePasswordActivity.class));
                        break;

                    case R.id.nav_logout:
                        SharedPrefHelper.putPref("AuthToken",null);
                        startActivity(new Intent(HomeScreenActivity.this, LoginActivity.class));
                        finishAffinity();
                        break;
                    default:break;
                }
                return false;
            }
        });

    }

    private void callingCommonStaticActivity(boolean fromWhich) {
        // fromWhich is true for the terms screen and false for the privacy policy.
        Intent intent = new Intent(HomeScreenActivity.this, CommonWebActivity.class);
        intent.putExtra("fromWhich",fromWhich);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list is fetched on every resume, so returning from scheduling, editing or payment
        // shows fresh data.
        fetchAppointmentLists();

    }

    private void fetchAppointmentLists() {
        viewModel.fetchAppointmentLists();
    }

    @Override
    public void cancel(int pos) {
        show_cancel_dialog(pos);
    }

    @Override
    public void editAppointment(int pos) {
        Intent intent = new Intent(HomeScreenActivity.this, ScheduleAppointmentActivity.class);
        // The AppointmentModel is passed as an extra, which requires it to be Serializable or
        // Parcelable.
        intent.putExtra("model",lists.get(pos));
        startActivity(intent);
    }

    private void show_cancel_dialog(int pos) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_appoint,null);

        TextView tv_close = dialogView.findViewById(R.id.tv_close);
        TextView tv_accept = dialogView.findViewById(R.id.tv_accept);

        // Accepting cancels the appointment at the row index captured when the dialog was opened.
        tv_accept.setOnClickListener(view -> {
            // The dialog closes as soon as the request is sent; the result arrives through
            // appointmentCancelData.
            cancel_appoint(pos);
            dialog.dismiss();
        });

        tv_close.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();

        dialog.show();
    }

    private void cancel_appoint(int pos) {
        Log.e("checking","&&&&&&&&&&"+pos+"**"+lists.get(pos).getId());
        // Stored before the request so that the result observer removes the right row.
        positionCancel = pos;
        viewModel.cancelAppointment(lists.get(pos).getId());
    }
}
