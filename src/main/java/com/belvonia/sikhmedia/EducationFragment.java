/*
 * Form screen that checks an institution's details and saves them as an Education record in Parse,
 * linked to the current user. onCreateView binds the widgets and attaches two listeners: this
 * fragment handles the submit button, and a StateSelectListener reloads the city spinner when a
 * state is picked. onClick runs its checks in a fixed order and stops with a toast at the first
 * failure. When every check passes, it shows MainActivity's shared progress dialog and saves in
 * the background, and SaveListener later cancels that dialog and clears the form.
 */
package com.belvonia.sikhmedia;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.parse.ParseObject;
import com.parse.ParseUser;

public class EducationFragment extends Fragment implements android.view.View.OnClickListener {

    public EducationFragment() {
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View view = layoutinflater.inflate(R.layout.posteducation, viewgroup, false);
        titleView = (TextView) view.findViewById(R.id.textView1);
        nameField = (EditText) view.findViewById(R.id.editText1);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        categorySpinner = (Spinner) view.findViewById(R.id.category);
        emailField = (EditText) view.findViewById(R.id.editText2);
        urlField = (EditText) view.findViewById(R.id.editText3);
        contactField = (EditText) view.findViewById(R.id.editText4);
        aboutField = (EditText) view.findViewById(R.id.editText5);
        addressField = (EditText) view.findViewById(R.id.address);
        citySpinner = (Spinner) view.findViewById(R.id.cities);
        stateSpinner = (Spinner) view.findViewById(R.id.states);
        submitButton = (Button) view.findViewById(R.id.button1);
        submitButton.setOnClickListener(this);
        // Each state selection starts a StateLoadTask that refills citySpinner with the cities for
        // that state.
        stateSpinner.setOnItemSelectedListener(new StateSelectListener(this));
        setupTitleFont();
        return view;
    }

    private void setupTitleFont() {
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "TobagoPoster.ttf");
        titleView.setTypeface(font);
        // Converts 20 density-independent units to raw pixels. For example, 20 × 2.0 gives 40 px
        // on a density-2 screen, and the size is then set in pixels so no further scaling is
        // applied.
        float scaledPixels = 20F * getResources().getDisplayMetrics().density;
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledPixels);
    }

    /**
     * Only the name is required. Email, URL and contact are checked only when non-empty, and a
     * state must be chosen. Every check except the state check also moves focus to the field that
     * failed.
     */
    public void onClick(View view) {
        if (nameField.getText().length() == 0) {
            Toast.makeText(getActivity(), "Name Can not left Empty", Toast.LENGTH_SHORT).show();
            nameField.requestFocus();
        } else
        if (emailField.getText().length() != 0 && !android.util.Patterns.EMAIL_ADDRESS.matcher(emailField.getText()).matches()) {
            emailField.requestFocus();
            Toast.makeText(getActivity(), "Enter Valid Email Address", Toast.LENGTH_SHORT).show();
        } else
        if (urlField.getText().length() != 0 && !android.util.Patterns.WEB_URL.matcher(urlField.getText().toString()).matches()) {
            urlField.requestFocus();
            Toast.makeText(getActivity(), "Enter Valid Url", Toast.LENGTH_SHORT).show();
        } else
        if (stateSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), "Select State ", Toast.LENGTH_SHORT).show();
        } else
        if (contactField.getText().length() != 0 && !android.util.Patterns.PHONE.matcher(contactField.getText()).matches()) {
            contactField.requestFocus();
            Toast.makeText(getActivity(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
        } else {
            ParseObject education = new ParseObject("Education");
            education.put("eduname", nameField.getText().toString());
            education.put("email", emailField.getText().toString());
            String url_str = urlField.getText().toString();
            if (url_str.contains("http://") || url_str.contains("https://") || urlField.getText().toString().equals(""))
                education.put("url", url_str);
            else
                education.put("url", "http://" + url_str);
            education.put("contact", contactField.getText().toString());
            education.put("aboutInstitute", aboutField.getText().toString());
            // City, state and category are stored as the spinners' displayed text, not as their
            // positions.
            education.put("city", citySpinner.getSelectedItem().toString());
            education.put("state", stateSpinner.getSelectedItem().toString());
            education.put("category", categorySpinner.getSelectedItem().toString());
            education.put("address", addressField.getText().toString());
            education.put("user", ParseUser.getCurrentUser());
            // The progress dialog is a static field on MainActivity and is shown before the save
            // starts; SaveListener.done cancels it on both success and failure.
            MainActivity.progressDialog.show();
            education.saveInBackground(new SaveListener(this));
        }
    }

    /**
     * These widgets are bound in onCreateView and are package-visible, so StateLoadTask and
     * SaveListener read or reset them directly.
     */
    EditText addressField;
    EditText aboutField;
    Spinner categorySpinner;
    Spinner citySpinner;
    EditText contactField;
    EditText emailField;
    EditText nameField;
    ProgressBar progressBar;
    Button submitButton;
    Spinner stateSpinner;
    TextView titleView;
    EditText urlField;
}
