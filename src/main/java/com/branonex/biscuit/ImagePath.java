/*
 * Holds a path and splits out its file name, without folder or extension, and its extension.
 */
package com.branonex.biscuit;

public class ImagePath {
    String path;
    String name;
    String type;

    public ImagePath(String path) {
        this.path = path;
        int last_point = path.lastIndexOf(".");
        int last_in = path.lastIndexOf("/");
        if (last_point != -1 && last_in != -1) {
            name = path.substring(last_in + 1, last_point);
        }
        if (last_point != -1) {
            // type keeps the dot: "a/photo.jpg" gives name photo and type .jpg.
            type = path.substring(last_point, path.length());
        }
    }
}
