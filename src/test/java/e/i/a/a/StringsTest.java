/*
 * Checks string resources under Robolectric by resolving ids from `l` through the application's
 * `Resources`. One test walks every public field of `l`, and the other two check chosen country
 * entries and their format strings against literal texts. All three share one `Context`.
 */
package e.i.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner supplies the Android resources, so `getString` and `getResourceEntryName`
 * work in a plain JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class StringsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInLResolvesToItsOwnText() throws IllegalAccessException {
        // Every public field is read with `getInt(null)`, which only succeeds for a static `int`
        // field; any other field type would make the test throw.
        for (Field field : l.class.getFields()) {
            int id = field.getInt(null);
            // The field name is the failure message, and it must equal the resource's entry name,
            // so an id pointing at another entry fails here.
            assertEquals(field.getName(), context.getResources().getResourceEntryName(id));
            // An entry that exists but holds empty text still fails.
            assertFalse(field.getName(), context.getString(id).isEmpty());
        }
    }

    @Test
    public void countriesAroundEachBreakInTheIdStrideHaveTheirOwnCodeNameAndNumber() {
        // Similar countries sit next to each other (Guinea-Bissau and Guinea, Netherlands Antilles
        // and Netherlands, Congo and the Democratic Republic), so texts swapped between
        // neighbouring ids would show up as a mismatch.
        assertCountry("AF", "Afghanistan", "93",
                l.country_afghanistan_code, l.country_afghanistan_name, l.country_afghanistan_number);
        assertCountry("CO", "Colombia", "57",
                l.country_colombia_code, l.country_colombia_name, l.country_colombia_number);
        assertCountry("GA", "Gabon", "241",
                l.country_gabon_code, l.country_gabon_name, l.country_gabon_number);
        assertCountry("NA", "Namibia", "264",
                l.country_namibia_code, l.country_namibia_name, l.country_namibia_number);
        assertCountry("GW", "Guinea-Bissau", "245",
                l.country_guinea_bissau_code, l.country_guinea_bissau_name, l.country_guinea_bissau_number);
        assertCountry("GN", "Guinea", "224",
                l.country_guinea_code, l.country_guinea_name, l.country_guinea_number);
        assertCountry("AN", "Netherlands Antilles", "599",
                l.country_netherlands_antilles_code, l.country_netherlands_antilles_name,
                l.country_netherlands_antilles_number);
        assertCountry("NL", "Netherlands", "31",
                l.country_netherlands_code, l.country_netherlands_name, l.country_netherlands_number);
        assertCountry("CG", "Congo", "242",
                l.country_congo_code, l.country_congo_name, l.country_congo_number);
        assertCountry("CD", "Democratic Republic of the Congo", "243",
                l.country_the_democratic_republic_of_congo_code,
                l.country_the_democratic_republic_of_congo_name,
                l.country_the_democratic_republic_of_congo_number);
        assertCountry("ZW", "Zimbabwe", "263",
                l.country_zimbabwe_code, l.country_zimbabwe_name, l.country_zimbabwe_number);
    }

    @Test
    public void displayFormatsPutACountrysPartsInTheOrderTheirIdsName() {
        String name = context.getString(l.country_germany_name);
        String code = context.getString(l.country_germany_code);
        String number = context.getString(l.country_germany_number);
        // The format adds the brackets and plus sign itself: code "DE" and number "49" become
        // "(DE) +49".
        assertEquals("(DE) +49", context.getString(l.country_code_and_phone_code, code, number));
        assertEquals("Germany (DE)", context.getString(l.country_full_name_and_name_code, name, code));
        assertEquals("Germany +49", context.getString(l.country_full_name_and_phone_code, name, number));
        assertEquals("Germany (DE) +49",
                context.getString(l.country_full_name_name_code_and_phone_code, name, code, number));
        assertEquals("Germany (DE)", context.getString(l.country_name_and_code, name, code));
    }

    /**
     * Each of the three ids is checked separately, so a failure names the first mismatching part.
     */
    private void assertCountry(String code, String name, String number, int codeId, int nameId, int numberId) {
        assertEquals(code, context.getString(codeId));
        assertEquals(name, context.getString(nameId));
        assertEquals(number, context.getString(numberId));
    }
}
