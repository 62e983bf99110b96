/*
 * Form for submitting a website to the Parse "websites" class. Creating the view wires the fields
 * and gives the heading a font from an asset. The submit click validates the name, the URL and the
 * optional contact number in that order, then adds a scheme to the URL if it has none. It attaches
 * a new "uploadstatus" record and saves in the background, and WebsiteSaveCallback closes the
 * progress dialog and clears the form.
 */
package com.belvonia.sikhmedia;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.parse.ParseObject;
import com.parse.ParseUser;

public class PostWebsiteFragment extends Fragment implements
		android.view.View.OnClickListener {
	EditText nameField;
	EditText contactField;
	EditText urlField;
	Button submitButton;
	TextView headingView;
	Spinner typeSpinner;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.postwebsites, container, false);
		headingView = (TextView) view.findViewById(R.id.textView1);
		nameField = (EditText) view.findViewById(R.id.webname);
		urlField = (EditText) view.findViewById(R.id.weburl);
		contactField = (EditText) view.findViewById(R.id.webcontact);
		typeSpinner = (Spinner) view.findViewById(R.id.websitetype);
		submitButton = (Button) view.findViewById(R.id.button1);
		submitButton.setOnClickListener(this);
		setHeadingFont();
		return view;

	}

	private void setHeadingFont() {

		Typeface face = Typeface.createFromAsset(getActivity().getAssets(),
				"TobagoPoster.ttf");
		headingView.setTypeface(face);
		// The size is 25 times the screen density in pixels, which is 25 dp; at density 2.0 that
		// is 50 px.
		headingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 25.0F * getResources().getDisplayMetrics().density);

	}

	@Override
	public void onClick(View v) {
		// Only the first failing check shows a toast and takes focus; a blank contact number is
		// allowed.
		if (nameField.getText().length() == 0) {
			Toast.makeText(getActivity(), "Name Can not left Empty",
					Toast.LENGTH_SHORT).show();
			nameField.requestFocus();

		} else if ((urlField.getText().length() == 0)
				|| (!Patterns.WEB_URL.matcher(urlField.getText().toString())
						.matches())) {

			urlField.requestFocus();
			Toast.makeText(getActivity(), "Enter Valid Url",
					Toast.LENGTH_SHORT).show();
		} else if ((contactField.getText().length() != 0)
				&& (!Patterns.PHONE.matcher(contactField.getText()).matches())) {
			contactField.requestFocus();
			Toast.makeText(getActivity(), "Enter Valid Mobile Number",
					Toast.LENGTH_SHORT).show();
		} else {
			ParseObject o = new ParseObject("websites");
			o.put("websitename", nameField.getText().toString());
			String url=urlField.getText().toString();
			if(!url.contains("http://")&&!url.contains("https://")&&!urlField.getText().toString().equals("")){
				url="http://"+url;
			}
			o.put("url", url);
			o.put("webcontactnumber", contactField.getText().toString());
			o.put("webcategory", typeSpinner.getSelectedItem().toString());
			o.put("user", ParseUser.getCurrentUser());
			// Both the website and its upload-status record start with status false.
			o.put("status", (false));
			ParseObject uploadstatus=new ParseObject("uploadstatus");
			uploadstatus.put("type", "Website");
			uploadstatus.put("filename", nameField.getText().toString());
			uploadstatus.put("status", (false));
			// The status record refers back to the current user by object id, not by a user
			// pointer.
			uploadstatus.put("pointerid", ParseUser.getCurrentUser().getObjectId());
			o.put("uploadpointer", uploadstatus);
			
			MainActivity.progressDialog.show();

			o.saveInBackground(new WebsiteSaveCallback(this));
		}

	}
}
