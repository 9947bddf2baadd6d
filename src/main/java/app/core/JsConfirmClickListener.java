/*
 * Confirms the stored JavaScript dialog result on any button press; the dialog and which arguments
 * are ignored.
 */
package app.core;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmClickListener implements DialogInterface.OnClickListener {
  public final JsResult result;

  public JsConfirmClickListener(JsResult result) {
    this.result = result;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    result.confirm();
  }
}
