/*
 * Robolectric tests that start MainActivity from the package's launch intent and check two
 * behaviours: each grid tile starts ListActivity with a matching title and list, and back shows a
 * confirmation dialog that finishes the activity only on the positive button.
 */
package com.alnenex.everydaysciencemcqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resolves the launcher intent first, so the test also proves MainActivity is the declared
     * entry point, then runs it through create, start and resume.
     */
    private MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alnenex.everydaysciencemcqs");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void eachTileOpensItsTopicList() {
        MainActivity activity = launch();
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        // Expected array per tile position, which is ListActivity's table rotated by one: tile 0
        // expects mcqs (key 10), and tile i expects the array ListActivity reads with key i.
        int[] topics = {
                R.array.mcqs, R.array.fields, R.array.instruments, R.array.units, R.array.properties,
                R.array.sciences, R.array.vitamins, R.array.deficiency, R.array.sources, R.array.information
        };
        for (int i = 0; i < 10; i++) {
            // Passing null as the recycled view makes the adapter build a fresh tile whose label
            // can be read.
            View tile = grid.getAdapter().getView(i, null, grid);
            grid.performItemClick(tile, i, i);
            // Pops the intent that the click handler started, so each pass sees only its own
            // tile's intent.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
            String name = ((TextView) tile.findViewById(R.id.textView)).getText().toString();

            ListActivity list = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
            assertEquals(name, list.getTitle().toString());
            ListView listView = (ListView) list.findViewById(R.id.listView);
            // Only the first entry of the expected array is compared with the first row.
            assertEquals(list.getResources().getStringArray(topics[i])[0], listView.getItemAtPosition(0));
        }
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity activity = launch();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Really Exit?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Drains the main looper so work posted by the button handler runs before isFinishing is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
