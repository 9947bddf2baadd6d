package listeners;

import android.view.View;

import app.sheet.DeleteSheetFragment;

/**
 * Confirms the deletion: position 12 tells the sheet's onDismiss to delete the item.
 */
public final class DeleteClickListener implements View.OnClickListener {

    public final DeleteSheetFragment sheet;

    public final int type;

    public DeleteClickListener(DeleteSheetFragment sheet, int type) {
        this.sheet = sheet;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Set before dismiss, so the value is in place when onDismiss reads it.
        sheet.position = 12;
        sheet.dismiss();
    }
}
