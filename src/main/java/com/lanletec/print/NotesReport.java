/*
 * Builds a printable HTML page for one note or a list of notes, renders it in an off-screen
 * WebView, and once the page has loaded asks the user for a PDF file name before handing the
 * WebView to a print job. printHtml and printHtmlMultiple each show a progress dialog. When that
 * dialog's onShow fires, they read the MyNotes.html asset and fill its "#container" marker on an
 * io thread. Back on the main thread they dismiss the dialog and call loadUrl. The html field
 * carries the page from the background callable to the main-thread subscriber. The constructor
 * used decides which entry point has data: the single-note form feeds printHtml, and the list form
 * feeds printHtmlMultiple.
 */
package com.lanletec.print;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lanletec.notes.CallbackListener.OnShowProgressDialogClick;
import com.lanletec.notes.Utility.AllDialog;
import com.lanletec.notes.Utility.AppConstants;
import com.lanletec.notes.Utility.Constant;
import com.lanletec.notes.dao.roomDatabase.CheckListModel;
import com.lanletec.notes.model.CheckNoteslistCombine;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.PdfRenameDialogBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public 	class NotesReport {
	/**
	 * Cleared at the start of each build, which disposes any build still running, so only the
	 * latest result reaches loadUrl.
	 */
	public CompositeDisposable disposable = new CompositeDisposable();
	/**
	 * Holds the template and then the filled page. It is written on the io thread and read in the
	 * subscriber only after the callable has returned.
	 */
	String html = "";

	View activityView;
	Activity context;
	WebView webView;
	CheckNoteslistCombine checkNoteslistCombine;
	List<CheckNoteslistCombine> checkNoteslistCombineList;
	int noteType;
	String type;
	boolean isHtml = false;


	/**
	 * Single-note form. checkNoteslistCombineList stays null here, so only printHtml applies.
	 * noteType NOTES prints title and body, and any other value prints the checklist.
	 */
	public NotesReport(Activity activity, CheckNoteslistCombine mNotemodel, int noteType) {
		context = activity;
		this.checkNoteslistCombine = mNotemodel;
		// Root content view of the activity, later handed to the rename dialog and on to the print
		// job.
		activityView = activity.findViewById(android.R.id.content);
		this.noteType = noteType;

	}
	/**
	 * List form: checkNoteslistCombine stays null and noteType stays 0, so only printHtmlMultiple
	 * has data to work on.
	 */
	public NotesReport(Activity activity, List<CheckNoteslistCombine> mNotemodel) {
		context = activity;
		this.checkNoteslistCombineList = mNotemodel;
		activityView = activity.findViewById(android.R.id.content);
	}

	@SuppressLint("CheckResult")
	public void printHtml() {
		AllDialog.DataListProgressDialog(context, new OnShowProgressDialogClick() {
			@Override
			public void onShow() {
				disposable.clear();
				disposable.add(Observable.fromCallable(new Callable<Boolean>() {
							@Override
							public Boolean call() throws Exception {
								// The callable's Boolean result is ignored; the finished page
								// travels back through the html field instead.
								html = pdfConstant.convertToHtmlString(context, "MyNotes.html");

								html = createHtml(html);

								return false;
							}
						}).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe((result) -> {
							// The dialog is dismissed on both success and error paths, so it never
							// stays up after the build ends.
							AllDialog.dismissDialog();
							loadUrl(html);
						}, (error) -> {
							AllDialog.dismissDialog();
							error.printStackTrace();
						}));
			}
		});

	}
	@SuppressLint("CheckResult")
	public void printHtmlMultiple() {
		AllDialog.DataListProgressDialog(context, new OnShowProgressDialogClick() {
			@Override
			public void onShow() {
				disposable.clear();
				disposable.add(Observable.fromCallable(new Callable<Boolean>() {
							@Override
							public Boolean call() throws Exception {
								// Same flow as printHtml, but every note in the list is laid out
								// through createHtmlMultiple.
								html = pdfConstant.convertToHtmlString(context, "MyNotes.html");
								html = createHtmlMultiple(html);

								return false;
							}
						}).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Consumer<Boolean>() {
							@Override
							public void accept(Boolean aBoolean) throws Exception {
								AllDialog.dismissDialog();
								loadUrl(html);
							}
						}, new Consumer<Throwable>() {
							@Override
							public void accept(Throwable throwable) throws Exception {
								AllDialog.dismissDialog();
								throwable.printStackTrace();
							}
						}));

			}
		});


	}

	/**
	 * Escapes note text so it shows as text, not markup, e.g. "a<b & c" becomes "a&lt;b &amp; c".
	 * A null input stays null.
	 */
	private static String encodeText(String text) {
		return text == null ? null : TextUtils.htmlEncode(text);
	}

	/**
	 * Puts the title in bold first, then either the body (NOTES) or one line per checklist item,
	 * and ends with a "Last edited" line formatted with REMINDER_DATE_FORMAT_.
	 */
	private String createHtml(String html) {
		StringBuilder sb = new StringBuilder();

		if (noteType == Constant.NOTES) {
			sb.append("<b>" + encodeText(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getTitle()) + "</b>");
			sb.append("<br></br>");
			sb.append(encodeText(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getBody()));
			sb.append("<br></br>"+ " Last edited" + ": " + AppConstants.getFormattedDate(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getModified_date(), Constant.REMINDER_DATE_FORMAT_));


		}else {
			sb.append("<b>" + encodeText(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getTitle()) + "</b>");
			sb.append("<br></br>");
			// Checked items get a filled circle (U+25CF) and unchecked ones a hollow circle
			// (U+25CB), each followed by a line break.
			for (CheckListModel checkListModel : checkNoteslistCombine.getCheckListModel()) {
				if (checkListModel.isChecked()) {
					sb.append("\u25CF" + " " + encodeText(checkListModel.getCheckListTitle()));

				}
				else {
					sb.append("\u25CB" + " " + encodeText(checkListModel.getCheckListTitle()));

				}
				sb.append("<br>");

			}
			sb.append("<br></br>"+ " Last edited" + ": " + AppConstants.getFormattedDate(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getModified_date(), Constant.REMINDER_DATE_FORMAT_));

		}

		// String.replace swaps every "#container" in the template, not only the first.
		html = html.replace("#container", sb.toString());
		return html;
	}

	/**
	 * Chooses the layout per note from that note's own getNotesType, not from the noteType field.
	 * For example, a NOTES note followed by a checklist gives title, body, date, separator, then
	 * title, items, date, separator.
	 */
	private String createHtmlMultiple(String html) {
		StringBuilder sb = new StringBuilder();

		for (CheckNoteslistCombine checkNoteslistCombine : checkNoteslistCombineList) {

			if (checkNoteslistCombine.getNotesModelCombine().getNotesModel().getNotesType() == Constant.NOTES) {
				sb.append("<b>" + encodeText(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getTitle()) + "</b>");
				sb.append("<br></br>");
				sb.append(encodeText(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getBody()));
				sb.append("<br></br>" + " Last edited" + ": " + AppConstants.getFormattedDate(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getModified_date(), Constant.REMINDER_DATE_FORMAT_));
				sb.append("<br></br>");

			} else {
				sb.append("<b>" + encodeText(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getTitle()) + "</b>");
				sb.append("<br></br>");

				for (CheckListModel checkListModel : checkNoteslistCombine.getCheckListModel()) {
					if (checkListModel.isChecked()) {
						sb.append("\u25CF" + " " + encodeText(checkListModel.getCheckListTitle()));

					}
					else {
						sb.append("\u25CB" + " " + encodeText(checkListModel.getCheckListTitle()));

					}
					sb.append("<br>");

				}
				sb.append("<br></br>" +" Last edited" + ": " + AppConstants.getFormattedDate(checkNoteslistCombine.getNotesModelCombine().getNotesModel().getModified_date(), Constant.REMINDER_DATE_FORMAT_));

				sb.append("<br></br>");
			}

			// The separator row of '=' follows every note, the last one included.
			sb.append("=============================================================================================================================");

			sb.append("<br></br>");

		}

		html = html.replace("#container", sb.toString());
		return html;
	}

	/**
	 * Row template whose "#present", "#absent" and other markers are meant to be replaced by the
	 * caller with the cell values.
	 */
	private String getTableRow() {
		String tr = "<tr style=\"border-bottom:1px dotted #ccc\">\n" +
				"\t\t\t\t\t\t\t<td style=\"width: 12%;text-align: center;\">#present</td>\n" +
				"\t\t\t\t\t\t\t<td style=\"width: 12%;text-align: center;\">#absent</td>\n" +
				"\t\t\t\t\t\t\t<td style=\"width: 12%;text-align: center;\">#halfday</td>\n" +
				"\t\t\t\t\t\t\t<td style=\"width: 12%;text-align: center;\">#holiday</td>\n" +
				"\t\t\t\t\t\t\t<td style=\"width: 12%;text-align: center;\">#weekoff</td>\n" +
				"\t\t\t\t\t\t\t<td style=\"width: 12%;text-align: center;\">#notset</td>\n" +
				"\t\t\t\t\t\t\t<td style=\"width: 18%;text-align: center;\">#overtimeHours</td>\n" +
				"\t\t\t\t\t\t\t<td style=\"width: 18%;text-align: center;\">#overtimeWages</td>\n" +
				"\t\t\t\t\t\t</tr>";
		return tr;
	}

	/**
	 * Escaped checklist titles, one per line, with no check marks.
	 */
	private String getTableText(List<CheckListModel> checkListModelArrayList) {
		StringBuilder sb = new StringBuilder();
		for (CheckListModel checkListModel : checkListModelArrayList) {
			sb.append(encodeText(checkListModel.getCheckListTitle()));
			sb.append("<br></br>");
		}
		return sb.toString();
	}

	/**
	 * A non-empty value replaces templateTag in html. A null or empty value instead hides the
	 * element whose id is htmlTag, e.g. htmlTag "notes" turns ` id="notes"` into ` id="notes"
	 * style="display: none;"`.
	 */
	public String setDetails(String value, String templateTag, String htmlTag, String html) {

		if (value != null) {
			if (value.length() == 0) {
				html = getHideTag(html, getDetailTag(), htmlTag);

			} else {
				html = html.replace(templateTag, value);
			}
		} else {
			html = getHideTag(html, getDetailTag(), htmlTag);

		}
		return html;
	}

	private void addProductToTable(List<CheckListModel> checkListModelArrayList, String templateTag, StringBuilder sb) {

	}

	public static String getDetailTag() {
		return "";
	}

	/**
	 * Matches only an id attribute in double quotes preceded by one space, and every such match is
	 * rewritten.
	 */
	private String getHideTag(String html, String templateTag, String htmlTag) {
		return html.replace(" id=\"" + htmlTag + "\"", " id=\"" + htmlTag + "\" style=\"display: none;\"");
	}
	private String getHideTag(String html, String htmlTag) {
		return html.replace(" id=\"" + htmlTag + "\"", " id=\"" + htmlTag + "\" style=\"display: none;\"");
	}


  /**
   * Creates a new WebView on each call and does not add it to any layout here; it only serves as
   * the page the print job renders.
   */
  public 	void loadUrl(String htmldata) {
		try {
			webView=new WebView(context);
			WebSettings settings = webView.getSettings();
			settings.setJavaScriptEnabled(true);
			settings.setLoadWithOverviewMode(true);
			settings.setUseWideViewPort(true);
			settings.setBuiltInZoomControls(true);
			settings.setDisplayZoomControls(false);
			settings.setJavaScriptCanOpenWindowsAutomatically(true);

			// Lets Back step through the WebView's history before falling through to default
			// handling.
			webView.setOnKeyListener( new backInWB());

			webView.setWebViewClient(new WebViewClient() {

				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);


					// The print job needs the rendered page, so the file-name dialog waits for
					// onPageFinished.
					OpenDialogEditReportName(context, view, activityView);


				}

				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

				}
			});

			// The page is loaded straight from the string as UTF-8 HTML; relative references in
			// the template resolve against this base URL.
			webView.loadDataWithBaseURL("file:////data/user/0/com.lanletec.shiftwork.calendar.Notes/", htmldata, "text/html", "UTF-8", null);
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Consumes Back only on key down and only while the WebView can go back. Every other event
	 * returns false so the default handling still runs.
	 */
	class backInWB implements  View.OnKeyListener {

		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {

			if(event.getAction()==KeyEvent.ACTION_DOWN){
				WebView webView = (WebView)v;

				switch(keyCode){

					case KeyEvent.KEYCODE_BACK:
						if(webView.canGoBack()){
							webView.goBack();
							return true;
						}

						break;
				}
			}
			return  false;
		}
	}

	public   void  setIsHtml(boolean b){
		this.isHtml=b;
	}

	/**
	 * Shows a name dialog over the loaded page. Cancel closes it without printing, and OK
	 * validates the name before starting the print job.
	 */
	public void OpenDialogEditReportName(Activity context, WebView webView, View activityView) {

		final Dialog bottomSheetDialog = new Dialog(context, R.style.DialogCustomTheme);

		PdfRenameDialogBinding dialogPdfRenameBinding = PdfRenameDialogBinding.inflate(LayoutInflater.from(context));

		bottomSheetDialog.setContentView(dialogPdfRenameBinding.getRoot());

		bottomSheetDialog.setCancelable(true);

		// Full width and content height; the transparent window background leaves only the
		// inflated layout's own background visible.
		bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		bottomSheetDialog.show();

		dialogPdfRenameBinding.etRename.requestFocus();

		dialogPdfRenameBinding.llCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomSheetDialog.dismiss();
			}
		});
		dialogPdfRenameBinding.llOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Names are trimmed first, so an all-space entry counts as empty and only shows a
				// toast.
				if (dialogPdfRenameBinding.etRename.getText().toString().trim().isEmpty()) {

					Toast.makeText(context, "Please enter file name", Toast.LENGTH_SHORT).show();
				}
				else {
					// ".pdf" is appended to the trimmed name, e.g. "  March " becomes "March.pdf".
					String fileName = dialogPdfRenameBinding.etRename.getText().toString().trim()+".pdf";

					// A name that already exists under the public PDF root shows a snackbar and
					// keeps the dialog open so the user can choose another.
					if (AppConstants.isFileExists(AppConstants.getPublicPDFRootPath(),fileName)) {
						AppConstants.showSnackBar(context.findViewById(android.R.id.content) ,"File already exists");
					}
					else {

						AppConstants.createWebPrintJob(context,webView,activityView,fileName ,type);

						bottomSheetDialog.dismiss();
					}
				}


			}
		});
	}


}
