/*
 * Builds a one-row grid of four sticker drawables and ends with a RESULT_OK result for the caller
 * to read. Each drawable is wrapped in a FrameModel so FrameAdapter can draw it as a thumbnail.
 * The grid position of a tap indexes straight back into the same array the models were built from.
 */
package com.gartaza.moonphotoframes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.gartaza.moonphotoframes.Utils.FrameAdapter;
import com.gartaza.moonphotoframes.Utils.FrameModel;

import java.util.ArrayList;

/** Shows the sticker pictures; a tap returns that picture's drawable id as "PATH". */
public class StickerDialog extends AppCompatActivity {
    /**
     * The order here sets both the grid cells and the id returned for each position, so reordering
     * changes which sticker a given cell gives.
     */
    private static final int[] STICKERS = {R.drawable.sticker1, R.drawable.sticker2,
            R.drawable.sticker3, R.drawable.sticker4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<FrameModel> stickers = new ArrayList<>();
        for (int id : STICKERS) {
            // The same id serves as thumbnail and as full image, because FrameAdapter draws only
            // the thumbnail id.
            stickers.add(new FrameModel(id, id));
        }
        GridView grid = new GridView(this);
        // One column per sticker keeps all four in a single row.
        grid.setNumColumns(STICKERS.length);
        grid.setAdapter(new FrameAdapter(this, stickers));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extra is an int resource id, not a file path, despite its key.
                setResult(RESULT_OK, new Intent().putExtra("PATH", STICKERS[position]));
                finish();
            }
        });
        setContentView(grid);
    }
}
