package libs.mjn.prettydialog;

/** Stand-in for the PrettyDialog library's callback (the library is not served here): a tap. */
public interface PrettyDialogCallback {
    void onClick();
}
