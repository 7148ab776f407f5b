package dialog;

import app.info.model.TypePressure;

/**
 * Host of TypePressureDialogFragment on the add-record screen: told which pressure category was
 * tapped, to open its information.
 */
public interface ActionListener {
    void onPressureInfoClick(TypePressure type);
}
