/*
 * Collects contact details and hands them to an e-mail app as a pre-filled message to a fixed
 * address. onCreate reads and clears the static ContactusActivity.isvisibleForm flag to choose a
 * reduced sign-up mode or a full contact mode, and shows the phone and comments fields only in
 * full mode. init then wires the submit button. On a click with a connection, the entered values
 * are formatted into strmsg and strsubject, which sendEmailContactForm reads, so those fields must
 * be set before it runs. Without a connection, a dialog reports the missing network instead.
 */
package com.almenix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class ContactFormActivity extends Activity {

	EditText edtname,edtotherdetail,edtphonenumber,edtemail;
	Button btnSubmit;
	boolean isSignUp;
	/**
	 * Message body and subject are built by the click handler and consumed by
	 * sendEmailContactForm; they are null until the first submit that finds a connection.
	 */
	String strmsg,strsubject;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_form);
		
		// Opened from the newsletter sign-up: only name and e-mail are shown
		if(ContactusActivity.isvisibleForm == true)
		{	ContactusActivity.isvisibleForm = false;
			// The shared flag was just cleared, so the reduced form applies to this opening only.
			// isSignUp keeps the mode for the click handler.
			isSignUp = true;
		}
		else
		{			
			isSignUp = false;			
			// These two fields are looked up only in full mode and stay null otherwise, so they
			// must be read only when isSignUp is false.
			edtotherdetail=(EditText)findViewById(R.id.edtotherdetail);
	        edtphonenumber=(EditText)findViewById(R.id.edtphonenumber);
	        
	   		// The extra fields are shown only in full mode.
	   		edtotherdetail.setVisibility(View.VISIBLE);
	   		edtphonenumber.setVisibility(View.VISIBLE);
		}
		
		// Keeps the keyboard closed when the form first appears, so it does not cover the fields.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		init();
		
	}
	
	private void init()
	{
		// Name and e-mail exist in both modes, so they are looked up here regardless of isSignUp.
		edtemail=(EditText)findViewById(R.id.edtemail);
		edtname=(EditText)findViewById(R.id.edtname);
		
		
		btnSubmit=(Button)findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The connection check comes before any field is read; with no network nothing is
				// built or sent.
				if(InternetAvailableOrNot.isOnline(ContactFormActivity.this))
		    	{
					ContactFormActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
					if(isSignUp)
					{
						// The name is trimmed but the e-mail is taken exactly as typed; empty
						// fields are not rejected and simply leave nothing after their labels.
						String strname=edtname.getText().toString().trim();
						String stremail=edtemail.getText().toString();
						
						strmsg="\nName: "+strname+"\nEmail: "+stremail;
						strsubject="Sign up for monthly news";
					}
					else
					{
						String strname=edtname.getText().toString().trim();
						String strotherdetail=edtotherdetail.getText().toString().trim();
						String strphoneno=edtphonenumber.getText().toString();
						String stremail=edtemail.getText().toString();
						
						// Example: name " Sam ", phone "0123", e-mail "s@x", comments "hi" give
						// "\nName: Sam\nTelephone Number: 0123\nEmail: s@x\nComments: hi", each
						// value on its own line after its label.
						strmsg="\nName: "+strname+"\nTelephone Number: "+strphoneno+"\nEmail: "+stremail+"\nComments: "+strotherdetail;
						strsubject="Contact Form";
						
						
					}
					sendEmailContactForm();
		    	}
				else
				{		    		
    				showAlert("Network", "Network not available, please try later.");
				}
			}
			
		});
	}
	/**
	 * Title and message strings for a no-connection notice, plus a boolean switch, all held as
	 * compile-time constants.
	 */
	public static class CONSTANTS 
    {
    	 public static final boolean SHOW_WHOLE_ERROR = false;
    	 
    	 public static final String TITLE_NO_NET_AVAILABLE = "No Connections";
    	 public static final String MESSAGE_NO_NET_AVAILABLE = "You are not connected to internet. Please connect Wi-Fi or Data Packet.";
    }
	
	private void sendEmailContactForm()
	{
			try
			{
			Log.i(getClass().getName(), "Str Append"+strmsg);
			
			// ACTION_SEND with the message/rfc822 type limits the chooser to apps that accept
			// e-mail-style messages, and EXTRA_EMAIL takes an array even for a single recipient.
			Intent email = new Intent(Intent.ACTION_SEND);
			email.setType("message/rfc822");			
			email.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@charity.example"});
			email.putExtra(Intent.EXTRA_TEXT, strmsg);				
			email.putExtra(Intent.EXTRA_SUBJECT, strsubject);  
			// The chooser lets the user pick the sending app each time; any exception raised while
			// building or starting the intent is caught and reported by a long toast instead of
			// ending the screen.
			startActivity(Intent.createChooser(email, "Send e-mail"));				
			}
			catch(Exception e)				
			{
				Toast.makeText(getBaseContext(),"Request failed try again: " , Toast.LENGTH_LONG).show();
			}
	}
	
	/**
	 * Modal dialog with a single OK button that only dismisses it; here it reports the offline
	 * case.
	 */
	private void showAlert(String title, String msg)
	  {
	  	 AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setTitle(title); 
	        builder.setMessage(msg);
	        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
	        {
	          @Override
	          public void onClick(DialogInterface dialog, int which)
	          {
	        	  dialog.dismiss();
	          }
	        });
	        builder.show();  
	  }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.contact_form, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		  int id = item.getItemId();
		  // The settings item is consumed without effect; other items go to the Activity default.
		  if (id == R.id.action_settings)
		  {
		   return true;
		  }
		  return super.onOptionsItemSelected(item);
	 }
}
