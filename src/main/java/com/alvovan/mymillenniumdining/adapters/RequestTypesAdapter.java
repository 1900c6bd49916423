/*
 * Lists RequestInfo entries in a RecyclerView. In each row the user can pick a request type from a
 * server-supplied list, pick start and end dates, write a note, or delete the entry. Rows edit the
 * RequestInfo objects in data in place: onBindViewHolder gives each holder its entry, the type
 * dialog copies the chosen server type's id, the date pickers store day-month-year strings, and a
 * text watcher copies the note. The end-date picker needs a start date and opens no earlier than
 * the day after it. Delete removes the entry from data and redraws all rows.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.bookerProgram.RequestInfo;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RequestTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor keeps the given list itself, not a copy. Edits and deletions made by the
     * rows therefore change the caller's list too.
     */
    private ArrayList<RequestInfo> data;
    /**
     * Choices for the type dialog. A dialog index maps to the entry at the same index here.
     */
    private ArrayList<RequestInfo> serverRequestTypes;
    /**
     * Starts null, is created on the first type selection, and gets one more element on every
     * later selection, repeats included.
     */
    private ArrayList<RequestInfo> requestedTypes;

    public RequestTypesAdapter(ArrayList<RequestInfo> data, ArrayList<RequestInfo> serverRequestTypes) {
        this.data = data;
        this.serverRequestTypes = serverRequestTypes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.request_info_item_view, parent, false);
        return new RequestTypeViewHolder(itemView, parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RequestTypeViewHolder requestTypeViewHolder = (RequestTypeViewHolder) holder;
        // The entry is stored before bindData, because the click handlers read it from the
        // holder's field and must act on this row's entry.
        requestTypeViewHolder.setRequestInfo(data.get(position));
        requestTypeViewHolder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ArrayList<RequestInfo> getData() {
        return data;
    }

    /**
     * setData does not notify the adapter, so the rows change only after a notify call.
     */
    public void setData(ArrayList<RequestInfo> data) {
        this.data = data;
    }

    public class RequestTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.request_type_value)
        NexaLightTextView requestTypeValue;
        @BindView(R.id.request_type_arrow)
        ImageView requestTypeArrow;
        @BindView(R.id.request_type_layout)
        LinearLayout requestTypeLayout;
        @BindView(R.id.request_type_start_date_image)
        ImageView requestTypeStartDateImage;
        @BindView(R.id.request_type_start_date_value)
        NexaLightTextView requestTypeStartDateValue;
        @BindView(R.id.request_type_start_date_arrow)
        ImageView requestTypeStartDateArrow;
        @BindView(R.id.request_type_start_date_layout)
        LinearLayout requestTypeStartDateLayout;
        @BindView(R.id.request_type_end_date_image)
        ImageView requestTypeEndDateImage;
        @BindView(R.id.request_type_end_date_value)
        NexaLightTextView requestTypeEndDateValue;
        @BindView(R.id.request_type_end_date_arrow)
        ImageView requestTypeEndDateArrow;
        @BindView(R.id.request_type_end_date_layout)
        LinearLayout requestTypeEndDateLayout;
        @BindView(R.id.delete_button)
        ImageView deleteButton;
        @BindView(R.id.request_note_value)
        NexaLightEditText requestNoteValue;
        private RequestInfo requestInfo;
        private Context context;
        private TextWatcher noteWatcher;


        public RequestTypeViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
        }

        public void bindData(RequestInfo requestInfo) {
            // The type and date labels are set to their placeholder texts on every bind, not to
            // the values held in the RequestInfo.
            requestTypeValue.setText(LanguageDictionary.getInstance().getText("request_type"));
            requestTypeStartDateValue.setText(LanguageDictionary.getInstance().getText("request_start_date"));
            requestTypeEndDateValue.setText(LanguageDictionary.getInstance().getText("request_end_date"));
            requestNoteValue.setHint(LanguageDictionary.getInstance().getText("request_node"));
            // Each bind replaces the previous watcher. The watcher writes to whatever requestInfo the
            // holder holds when the text changes.
            requestNoteValue.removeTextChangedListener(noteWatcher);
            // The old watcher is removed before setText, so filling the field does not write back
            // into an entry; a null note shows as empty text.
            requestNoteValue.setText(requestInfo.getNote() != null ? requestInfo.getNote() : "");
            noteWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Copies the whole text on every change, so the entry always holds the current
                    // note.
                    requestInfo.setNote(requestNoteValue.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            requestNoteValue.addTextChangedListener(noteWatcher);

        }

        /**
         * Chooses the action by the clicked view's id; the binding class wires these four ids to
         * this method.
         */
        @OnClick({R.id.request_type_layout, R.id.request_type_end_date_layout, R.id.request_type_start_date_layout, R.id.delete_button})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.request_type_layout:
                    openRequestTypeChooserDialog();
                    break;
                case R.id.request_type_end_date_layout:
                    openRequestEndDatePicker();
                    break;
                case R.id.request_type_start_date_layout:
                    openRequestStartDatePicker();
                    break;
                case R.id.delete_button:
                    // Removes the first entry that equals this holder's RequestInfo, then redraws
                    // every row, since the positions of all later rows shift down by one.
                    data.remove(requestInfo);
                    notifyDataSetChanged();
                    break;
            }
        }

        private void openRequestTypeChooserDialog() {
            // Labels are taken from the server types in order, so dialog index which refers to the
            // serverRequestTypes entry at that same index.
            final List<String> items = new ArrayList<>();
            for (RequestInfo info: serverRequestTypes) {
                items.add(info.getRequestType());
            }
            new MaterialDialog.Builder(context)
                    .title(LanguageDictionary.getInstance().getText("request_type"))
                    .itemsColor(context.getResources().getColor(R.color.app_main_color_1))
                    .backgroundColor(Color.WHITE)
                    .titleColor(context.getResources().getColor(R.color.app_main_color_1))
                    .items(items)
                    .choiceWidgetColor(context.getResources().getColorStateList(R.color.app_main_color_1))
                    .itemsCallbackSingleChoice(
                            -1,
                            new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    try {
                                        // which is -1 when no item was chosen; in that case
                                        // nothing is stored.
                                        if (which != -1) {
                                            requestTypeValue.setText(items.get(which));
                                            // Only the id is copied into the row's RequestInfo;
                                            // the type name goes only into the label.
                                            getRequestInfo().setId(serverRequestTypes.get(which).getId());
                                            if (requestedTypes == null) {
                                                requestedTypes = new ArrayList<>();
                                                requestedTypes.add(serverRequestTypes.get(which));
                                            } else {
                                                requestedTypes.add(serverRequestTypes.get(which));
                                            }

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Returning true lets the choice stand.
                                    return true;
                                }
                            }).positiveText(LanguageDictionary.getInstance().getText("SELECT")).show();
        }


        private void openRequestStartDatePicker() {
            try {
                // The earliest start date is tomorrow: opened on day D, the picker starts on D+1
                // and allows nothing before it.
                final Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_YEAR, 1);
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int dayOfMonth) {
                        // month is 0-based, hence +1. Days and months are not zero-padded, so day
                        // 3 of month index 1 in year Y becomes "3-2-Y".
                        String val = dayOfMonth + "-" + (month + 1) + "-" + year;
                        requestTypeStartDateValue.setText(val);
                        getRequestInfo().setRequestStartDate(val);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setMinDate(c);
                // The cast needs the context to be a BaseActivity. With any other context it
                // throws, the catch logs the error, and no picker opens.
                datePickerDialog.show(((BaseActivity) context).getFragmentManager(), "Datepickerdialog");
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

        private void openRequestEndDatePicker() {
            // Non-empty text other than the placeholder passes this check. Text not in day-month-year
            // form fails in parse and is caught, so no picker opens.
            if (requestTypeStartDateValue.getText().length() > 0
                    && !requestTypeStartDateValue.getText().toString().equals(LanguageDictionary.getInstance().getText("request_start_date"))) {
                try {
                    // Parsing with dd-MM-yyyy also accepts the unpadded d-M-y strings written by
                    // the start picker, because the dashes separate the fields.
                    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                    Date userSelectedDate = format.parse(requestTypeStartDateValue.getText().toString());

                    final Calendar c = Calendar.getInstance();
                    c.setTime(userSelectedDate);
                    // The end date can be no earlier than the day after the start date. A start of
                    // "3-2-Y" opens the picker on and limits it from 4-2-Y, and "31-1-Y" rolls
                    // over to 1-2-Y.
                    c.add(Calendar.DAY_OF_YEAR, 1);
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int dayOfMonth) {
                            String val = dayOfMonth + "-" + (month + 1) + "-" + year;
                            requestTypeEndDateValue.setText(val);
                            getRequestInfo().setRequestEndDate(val);
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setMinDate(c);
                    datePickerDialog.show(((BaseActivity) context).getFragmentManager(), "Datepickerdialog");

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // This message is fixed English text and is not taken from LanguageDictionary.
                Toast.makeText(context, "Please choose request start date first", Toast.LENGTH_SHORT).show();
            }

        }

        /**
         * The entry this holder edits, as set by onBindViewHolder.
         */
        public RequestInfo getRequestInfo() {
            return requestInfo;
        }

        public void setRequestInfo(RequestInfo requestInfo) {
            this.requestInfo = requestInfo;
        }
    }
}
