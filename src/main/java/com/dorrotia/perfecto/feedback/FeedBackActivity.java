/*
 * Lists the current user's feedback and lets them add entries, reply to entries and delete pending
 * ones through the server. The user_id read from default shared preferences in onCreate keys every
 * request. getFeedBack fills the adapter and shows either the list or the empty-state text. Adds
 * and replies go through Retrofit calls in send, while a delete runs an AsyncTask that posts a
 * form. A successful response from either path triggers another getFeedBack. The three static
 * dialog helpers are package-visible so other screens can share them.
 */
package com.dorrotia.perfecto.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.ActivityFeedBackBinding;
import com.dorrotia.perfecto.network.ApiClient;
import com.dorrotia.perfecto.network.FormPost;
import com.dorrotia.perfecto.network.NetworkResponse;
import com.dorrotia.perfecto.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's own feedback: lists it, sends a new one as pending, deletes a pending one
 * and replies to one on long press. Every change ends with a fresh getFeedback call.
 */
public class FeedBackActivity extends AppCompatActivity {

    ActivityFeedBackBinding binding;
    Context context;
    FeedBackAdapter adapter;
    SharedPreferences preferences;
    /**
     * feedback keeps the last trimmed text taken from etFeedBack, and the confirm callback reads
     * it.
     */
    String user_id, feedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The default passed is the field itself, which is still null at this point, so a missing
        // key yields null.
        user_id = preferences.getString("user_id", user_id);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("FeedBack");
        }

        // This is called before the adapter is built. The Retrofit callback that uses adapter is
        // delivered later on the main thread, after onCreate has assigned it.
        getFeedBack(user_id);

        adapter = new FeedBackAdapter(context, new FeedBackAdapter.ClickListener() {
            @Override
            public void onDelete(final FeedBackEntity entity, final int position) {
                confirm(context, "Are you sure you want to delete feedback?", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The row goes at once; the refetch after the delete brings it back if the
                        // server kept it.
                        adapter.removeData(entity, position);
                        // The form post runs off the main thread, and only the entry's fb_id is
                        // passed.
                        new deleteFeedBack().execute(entity.getFbId());
                    }
                });
            }

            // The adapter keeps the approval bar hidden on this list.
            @Override
            public void onAccept(FeedBackEntity entity, int position) {
            }

            @Override
            public void onReject(FeedBackEntity entity, int position) {
            }

            @Override
            public void onLongClick(final FeedBackEntity entity, int position) {
                // Passing false for allowEmptyInput keeps Send unavailable while the field is
                // empty. The reply is trimmed before sending.
                new MaterialDialog.Builder(context)
                        .title("Reply")
                        .input("Write your reply", "", false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                replyFeedBack(entity.getFbId(), input.toString().trim());
                            }
                        })
                        .positiveText("Send")
                        .negativeText("Cancel")
                        .show();
            }
        });
        binding.rvFeedBack.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFeedBack.setAdapter(adapter);

        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedback = binding.etFeedBack.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces counts as empty and
                // shows the toast.
                if (feedback.equals("")) {
                    Toast.makeText(context, "Please enter feedback", Toast.LENGTH_SHORT).show();
                } else {
                    confirm(context, "Are you sure you want to send feedback?", new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // "0": feedback written about oneself waits for approval.
                            addFeedBack(user_id, feedback, "0", user_id);
                            // Clearing the field is safe at this point because the text was
                            // already copied into feedback and passed to the queued call.
                            binding.etFeedBack.getText().clear();
                        }
                    });
                }
            }
        });
    }

    private void getFeedBack(String user_id) {
        final MaterialDialog dialog = progress(context, "Fetching feedback..");
        ApiClient.getMainService().getFeedBack(user_id).enqueue(new Callback<FeedBackResponse>() {
            @Override
            public void onResponse(Call<FeedBackResponse> call, Response<FeedBackResponse> response) {
                dialog.dismiss();
                // A success message with an empty list is treated like no data. For example, msg
                // equal to SUCCESS with 0 items hides rvFeedBack and shows tvFeedBack.
                boolean found = response.body().getMsg().equals(Constants.SUCCESS)
                        && response.body().getData().size() > 0;
                if (found) {
                    adapter.addData(response.body().getData());
                }
                binding.rvFeedBack.setVisibility(found ? View.VISIBLE : View.GONE);
                binding.tvFeedBack.setVisibility(found ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<FeedBackResponse> call, Throwable t) {
                dialog.dismiss();
                // A network failure shows the empty-state text, just as an empty result does.
                binding.rvFeedBack.setVisibility(View.GONE);
                binding.tvFeedBack.setVisibility(View.VISIBLE);
            }
        });
    }

    private void addFeedBack(String user_id, String fb_name, String fb_status, String added_by) {
        // user_id appears twice because the author and the subject are the same user here.
        send(ApiClient.getMainService().addFeedback(user_id, fb_name, fb_status, added_by), "FeedBack added successfully.");
    }

    private void replyFeedBack(String fb_id, String reply) {
        // The current user_id is sent as the author of the reply.
        send(ApiClient.getMainService().replyFeedback(fb_id, reply, user_id), "Reply sent successfully.");
    }

    /**
     * Runs a change, shows the result and refetches the list whatever the server answered.
     */
    private void send(Call<NetworkResponse> call, final String done) {
        // The spinner can't be dismissed by touch, so both callbacks must dismiss it.
        final MaterialDialog dialog = progress(context, "Please wait..");
        call.enqueue(new Callback<NetworkResponse>() {
            @Override
            public void onResponse(Call<NetworkResponse> call, Response<NetworkResponse> response) {
                dialog.dismiss();
                // Only a msg equal to Constants.SUCCESS shows the caller's done text. Any other
                // message shows the generic error.
                message(context, response.body().getMsg().equals(Constants.SUCCESS) ? done : "Something went wrong. Please try again later.");
                // The list is refetched after any HTTP response, whatever its msg, but onFailure
                // does not refetch.
                getFeedBack(user_id);
            }

            @Override
            public void onFailure(Call<NetworkResponse> call, Throwable t) {
                dialog.dismiss();
                message(context, "Something went wrong. Please try again later.");
            }
        });
    }

    /** Also used by OtherFeedbackActivity. */
    static MaterialDialog progress(Context context, String content) {
        // progress(true, 0) makes the spinner indeterminate. The caller keeps the returned dialog
        // and must dismiss it.
        return new MaterialDialog.Builder(context)
                .title("FeedBack")
                .content(content)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .widgetColorRes(R.color.colorAccent)
                .show();
    }

    /**
     * onYes runs only on the positive button. No does nothing beyond closing the dialog.
     */
    static void confirm(Context context, String content, MaterialDialog.SingleButtonCallback onYes) {
        new MaterialDialog.Builder(context)
                .title("Confirm Action")
                .content(content)
                .positiveText("Yes")
                .negativeText("No")
                .onPositive(onYes)
                .show();
    }

    static void message(Context context, String content) {
        new MaterialDialog.Builder(context)
                .content(content)
                .positiveText("Ok")
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes the screen, and the item is still passed to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts fb_id and the current user to the URL in R.string.deleteFeedback, as the achievement
     * screen does for its delete.
     */
    private class deleteFeedBack extends AsyncTask<String, Integer, String> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute, both on the main thread.
         */
        MaterialDialog dialog;

        @Override
        protected void onPreExecute() {
            dialog = progress(context, "Deleting feedback..");
        }

        @Override
        protected String doInBackground(String... fb_id) {
            // Runs off the main thread and returns the server's message string. Only the first
            // argument is read.
            return FormPost.msg(context.getString(R.string.deleteFeedback), "fb_id", fb_id[0], "user_id", user_id);
        }

        @Override
        protected void onPostExecute(String msg) {
            dialog.dismiss();
            message(context, msg.equals(Constants.SUCCESS) ? "FeedBack Deleted successfully!.." : "Something went wrong. Please try again later.");
            // The list is refetched whatever the message, which restores the row that was removed
            // optimistically if the server kept it.
            getFeedBack(user_id);
        }
    }
}
