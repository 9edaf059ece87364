package com.gartaza.moonphotoframes;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.gartaza.moonphotoframes.Utils.CreationAdpter;
import com.gartaza.moonphotoframes.Utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The saved photos, newest first, two to a row. */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = new ArrayList<>();
        File dir = new File(Environment.getExternalStorageDirectory(), Utils.Edit_Folder_name);
        // File.list() returns null when the folder is missing or unreadable, and then the grid is
        // empty.
        String[] names = dir.list();
        if (names != null) {
            // Saved names are the date and time, so the reverse order of names is newest first.
            Arrays.sort(names, Collections.<String>reverseOrder());
            for (String name : names) {
                // Only .jpeg files are shown; other files in the folder are skipped.
                if (name.endsWith(".jpeg")) {
                    paths.add(new File(dir, name).getAbsolutePath());
                }
            }
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(2);
        grid.setAdapter(new CreationAdpter(this, paths));
        setContentView(grid);
    }
}
