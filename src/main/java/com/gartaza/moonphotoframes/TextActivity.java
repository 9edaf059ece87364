/*
 * Lets the user type a text and choose a colour and a font from two spinners. Tapping Done checks
 * the text and returns it with the chosen colour and the font's spinner position. A blank text
 * only shows a toast and keeps the screen open. Colours come from a fixed array in this class;
 * font names come from the FontFamily string array, so the caller must map the returned position
 * to a Typeface itself.
 */
package com.gartaza.moonphotoframes;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

/** The user types a text and picks its colour and font; Done returns them to the editor. */
public class TextActivity extends AppCompatActivity {
    /**
     * Parallel to COLORS: the spinner shows these names, and its selected position indexes COLORS,
     * so both arrays need the same length and order.
     */
    private static final String[] COLOR_NAMES = {"White", "Black", "Red", "Yellow", "Blue"};
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.BLUE};
    EditText etText;
    Spinner spColor, spFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        etText = (EditText) findViewById(R.id.etText);
        spColor = (Spinner) findViewById(R.id.spColor);
        // The adapter keeps COLOR_NAMES' order, so position 2 is "Red", which maps to Color.RED.
        spColor.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, COLOR_NAMES));
        spFont = (Spinner) findViewById(R.id.spFont);
        spFont.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.FontFamily)));
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed first, so text made only of spaces counts as empty, and
                // surrounding spaces never reach the result.
                String text = etText.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(TextActivity.this, "Please type a text", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The extras are the trimmed text, the colour as an ARGB int, and the font as a
                // spinner position rather than a Typeface.
                setResult(RESULT_OK, new Intent().putExtra("text", text)
                        .putExtra("textColor", COLORS[spColor.getSelectedItemPosition()])
                        .putExtra("textTypeface", spFont.getSelectedItemPosition()));
                finish();
            }
        });
    }
}
