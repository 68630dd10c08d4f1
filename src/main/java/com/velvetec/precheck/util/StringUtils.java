package com.velvetec.precheck.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StringUtils {
    /**
     * Build a string out of an InputStream
     * @param inputStream is the stream we want to retrieve the string
     * @return a string from an InputStream
     * @throws IOException when reading fails partway, so no truncated string is returned
     */
    public static String convertStreamToString(InputStream inputStream) throws IOException {
        if (inputStream != null) {
            BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder total = new StringBuilder();
            String line;
            boolean firstLine = true;
            try {
                while ((line = r.readLine()) != null) {
                    if (firstLine) {
                        firstLine = false;
                    } else {
                        total.append('\n');
                    }
                    total.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return total.toString();
        }

        return null;
    }
}
