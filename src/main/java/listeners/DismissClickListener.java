/*
 * Dismisses the sheet without setting its position first, unlike DeleteClickListener, which sets
 * 12, so this dismissal does not delete.
 */
package listeners;

import android.view.View;

import app.sheet.DeleteSheetFragment;

/**
 * Closes the delete sheet without deleting.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final DeleteSheetFragment sheet;

    public final int type;

    public DismissClickListener(DeleteSheetFragment sheet, int type) {
        this.sheet = sheet;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
