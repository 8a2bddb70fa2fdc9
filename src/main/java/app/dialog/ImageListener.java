package app.dialog;

/**
 * Result callback for an image request: either a chosen path or a failure code.
 */
public interface ImageListener {

    void onRequestFailed(int i);

    void onPathChosen(String str);
}
