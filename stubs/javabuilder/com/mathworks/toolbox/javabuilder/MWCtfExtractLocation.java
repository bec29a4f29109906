/* Stand-in for the MATLAB Runtime's javabuilder.jar: where a component's CTF archive is extracted. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class MWCtfExtractLocation
{
    /** Extracts into a new temporary folder. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    /** The folder to extract into: the path, the folder that holds it when it is a file, or a new temporary folder. */
    public File getDirectory() throws IOException
    {
        if (fPath == null) {
            return Files.createTempDirectory("mcrCache").toFile();
        }
        File file = new File(fPath).getAbsoluteFile();
        return file.isFile() ? file.getParentFile() : file;
    }
}
