/*
 * Runs FilesAdapter and FilesLinearAdapter through the same check. Each is laid out in a
 * RecyclerView on one Activity, its rows must show the FilesModel names in order, and tapping the
 * second row must pass position 1 to the callback.
 */
package com.zalremex.pptviewer.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.pptviewer.Fixtures;
import com.zalremex.pptviewer.model.FilesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.Device;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FilesAdapterTest {

    private final List<FilesModel> rows = List.of(new FilesModel("Docs", "a.png"), new FilesModel("Slides", "b.png"));
    /**
     * The callback of both adapters appends here, so the list records every click in the order the
     * adapters ran.
     */
    private final List<Integer> clicked = new ArrayList<>();

    /** Lays the adapter out in a list on a screen, checks each row's name, taps the second row. */
    private void bindAndClick(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Layout and binding run on the main looper, so the rows exist only after it has run.
        Device.settle();
        assertEquals(List.of("Docs", "Slides"), Fixtures.rowNames(list));
        Fixtures.click(Fixtures.row(list, 1));
    }

    @Test
    public void rowsShowTheNameAndReportTheClickedPosition() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        bindAndClick(activity, new FilesAdapter(activity, rows, clicked::add));
        bindAndClick(activity, new FilesLinearAdapter(activity, rows, clicked::add));
        // One entry per adapter, each being the position of the tapped second row.
        assertEquals(List.of(1, 1), clicked);
    }
}
