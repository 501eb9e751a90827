/*
 * Checks the search screen, reached from the car list opened by the fifth browse tile. openSearch
 * waits for the four brands and then follows the search button. The tests cover a typed word
 * finding and opening a key, a copier linked while the search screen is up receiving a command,
 * and an empty word showing copy history without asking the backend again after the history has
 * loaded.
 */
package com.galreren.soft.copying;

import android.widget.EditText;
import android.widget.ListView;

import com.galreren.soft.copying.uilayer.KeyDetailActivity;
import com.galreren.soft.copying.uilayer.SearchActivity;
import com.galreren.soft.copying.uilayer.ZaiShengActivityActivity2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import device.Copier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KeysSearchTest {

    @BeforeClass
    public static void backend() {
        TestHost.backend();
    }

    static SearchActivity openSearch() {
        ZaiShengActivityActivity2 cars = KeysBrowseTest.openTile(4);
        ListView brands = (ListView) cars.findViewById(R.id.itemlist2);
        // The brand list must hold its four rows before the search button is clicked, so the car
        // screen has finished loading.
        TestHost.await(() -> brands.getAdapter() != null && brands.getAdapter().getCount() == 4);
        cars.findViewById(R.id.mSearchBtn_).performClick();
        return KeysBrowseTest.follow(cars, SearchActivity.class);
    }

    @Test
    public void aWordFindsTheKeyAndOpensIt() {
        SearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.titleTxt)).setText("雅阁");
        ListView results = (ListView) search.findViewById(R.id.searchrecorditemlist);
        TestHost.await(() -> results.getAdapter().getCount() == 1);
        // Result items are plain name strings, so the adapter item can be compared directly.
        assertEquals("本田雅阁遥控钥匙", results.getAdapter().getItem(0));
        Shadows.shadowOf(results).performItemClick(0);
        KeyDetailActivity detail = KeysBrowseTest.follow(search, KeyDetailActivity.class);
        TestHost.await(() -> TestHost.texts(detail).contains("HD-YG"));
    }

    @Test
    public void aCopierLinkedWhileSearchingIsAskedForItsFrequency() {
        Copier copier = TestHost.copier();
        openSearch();
        TestHost.link(copier);
        // Passes once the copier has received any command whose first element is 3.
        TestHost.await(() -> copier.commands.stream().anyMatch(c -> c[0] == 3));
    }

    @Test
    public void anEmptyWordShowsTheCopyHistoryOnceLoaded() {
        SearchActivity search = openSearch();
        // Clicking the empty field loads the copy history into the results list.
        search.findViewById(R.id.titleTxt).performClick();
        ListView results = (ListView) search.findViewById(R.id.searchrecorditemlist);
        TestHost.await(() -> results.getAdapter().getCount() == 1);
        assertEquals("本田雅阁遥控钥匙", results.getAdapter().getItem(0));
        // Backend calls made from here on are checked below.
        int asked = TestHost.backend().calls.size();
        ((EditText) search.findViewById(R.id.titleTxt)).setText("雅阁");
        ((EditText) search.findViewById(R.id.titleTxt)).setText("");
        // Once the field is empty again, the single history row must return.
        TestHost.await(() -> results.getAdapter().getCount() == 1);
        // None of the calls made after the history first loaded may go to rebirthList, so the
        // history shown again is the one already loaded.
        assertTrue(TestHost.backend().calls.subList(asked, TestHost.backend().calls.size()).stream()
                .noneMatch(c -> c.path.endsWith("/rebirthList")));
    }
}
