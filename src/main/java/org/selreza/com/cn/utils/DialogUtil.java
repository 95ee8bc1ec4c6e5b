/*
 * Builds and shows standard AlertDialogs. dialogBuilder overloads accept plain strings, HTML, a
 * custom view or resource ids, and skip any null title or message. Resource-id overloads resolve
 * to strings and delegate to the string forms. showTips shows a cancelable dialog at once with a
 * single positive button. showDialog only creates an OK/cancel dialog, so the caller must call
 * show.
 */
package org.selreza.com.cn.utils;

import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.text.Html;
import android.view.View;

/**
 * UI的一些常用方法
 * 
 */
public class DialogUtil
{

	public static Builder dialogBuilder(Context context, String title, String msg)
	{
		Builder dlgBuilder = new Builder(context);
		if (msg != null)
			dlgBuilder.setMessage(msg);
		if (title != null)
			dlgBuilder.setTitle(title);
		return dlgBuilder;
	}

	public static Builder dialogBuilder(Context context,String title,String msg,int flags){

		Builder dlgBuilder = new Builder(context);
		if (msg != null)
			dlgBuilder.setMessage(Html.fromHtml(msg));
		if (title != null)
			dlgBuilder.setTitle(title);
		return dlgBuilder;
	}

	public static Builder dialogBuilder(Context context, int title, View messageView)
	{
		Builder dlgBuilder = new Builder(context);
		if (messageView != null)
			dlgBuilder.setView(messageView);
		// Zero or negative ids mean "no title"; real resource ids are positive.
		if (title > 0)
			dlgBuilder.setTitle(title);
		return dlgBuilder;
	}

	public static Builder dialogBuilder(Context context, int title, int msg)
	{
		String titleStr = null;
		String msgStr = null;
		// An id of 0 leaves the string null, which the string overload then skips, so either part
		// may be omitted.
		if (title > 0)
			titleStr = context.getResources().getString(title);
		if (msg > 0)
			msgStr = context.getResources().getString(msg);
		return dialogBuilder(context, titleStr, msgStr);
	}

	public static Dialog showTips(Context context, String title, String msg)
	{
		return showTips(context, title, msg, null, null);
	}

	public static Dialog showTips(Context context, int title, int msg)
	{
		// Unlike dialogBuilder, there is no check for positive ids here, so both ids must name
		// existing strings.
		String titleStr = context.getString(title);
		String msgStr = context.getString(msg);
		return showTips(context, titleStr, msgStr);
	}

	public static Dialog showTips(Context context, int title, int msg, int buttonText, OnDismissListener listener)
	{
		String titleStr = context.getString(title);
		String msgStr = context.getString(msg);
		String buttonTextStr = context.getString(buttonText);
		return showTips(context, titleStr, msgStr, buttonTextStr, listener);
	}

	public static Dialog showTips(Context context, String title, String msg, String buttonOtherTextStr,
			OnDismissListener listener)
	{
		Builder dlgBuilder = dialogBuilder(context, title, msg);
		dlgBuilder.setCancelable(true);
		// The null listener still closes the dialog on click; with null text, as the
		// three-argument overload passes, no positive button is shown and the dialog closes by
		// back or an outside touch.
		dlgBuilder.setPositiveButton(buttonOtherTextStr, null);
		// show() creates and displays the dialog in one step, so outside-touch cancel and the
		// dismiss listener are set on a dialog that is already visible.
		Dialog dialog = dlgBuilder.show();
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnDismissListener(listener);
		return dialog;
	}

	public static Dialog showDialog(Context context, String title, String msg, int icon,
			final DialogInterface.OnClickListener listener)
	{
		// Returned without being shown; the negative button cancels, which also dismisses the
		// dialog.
		Dialog dialog = dialogBuilder(context, title, msg)
				.setIcon(icon)
				.setTitle(title)
				.setPositiveButton("确定", listener)
				.setNegativeButton("取消", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.cancel();
					}
				}).create();
		return dialog;
	}
	public static Dialog showDialog(Context context, String title, String msg, int icon,
									final DialogInterface.OnClickListener listener,OnDismissListener ondism)
	{
		// Same as the previous overload, plus a dismiss listener set on the builder, so it fires
		// for OK, cancel and back alike.
		Dialog dialog = dialogBuilder(context, title, msg)
				.setIcon(icon)
				.setTitle(title)
				.setPositiveButton("确定", listener)
				.setNegativeButton("取消", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.cancel();
					}
				}).setOnDismissListener(ondism).create();
		return dialog;
	}
}
