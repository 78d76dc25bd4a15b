package unnamed;

/** What owns a dialog (a library role): told when the dialog is cancelled. */
public interface DialogOwner {
    void onDialogCancelled();
}
