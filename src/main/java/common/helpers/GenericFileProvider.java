package common.helpers;

import androidx.core.content.FileProvider;

/**
 * Generic {@link FileProvider} that provides content:// URIs that
 * apps can attach to outgoing {@link android.content.Intent}s to allow
 * other apps to read files shared by this application.
 */
public class GenericFileProvider extends FileProvider {
}
