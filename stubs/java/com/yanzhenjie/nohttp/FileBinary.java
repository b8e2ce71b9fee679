/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.FileBinary: NoHttp is not served by any registry
 * here; only the members this app calls.
 */
package com.yanzhenjie.nohttp;

import java.io.File;

/**
 * A file sent as one part of a multipart/form-data request.
 */
public class FileBinary {

    private final File file;

    public FileBinary(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
