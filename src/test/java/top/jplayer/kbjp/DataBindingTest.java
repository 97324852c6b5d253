package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DataBindingTest extends TestSupport {
    @Test
    public void bindsEachMappedLayoutToItsBinding() throws ReflectiveOperationException {
        // The private lookup lists every layout the data-binding mapper knows. 30 are expected.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        assertEquals(30, layouts.size());
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            StringBuilder name = new StringBuilder();
            // Resource name to class name: shop_adapter_header becomes ShopAdapterHeader. An empty
            // part, as from a double underscore, would throw.
            for (String part : inflater.getContext().getResources().getResourceEntryName(layout).split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(layout, null, false));
            Class<?> type = binding.getClass().getSuperclass();
            assertEquals(name + "Binding", type.getSimpleName());
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            for (Field field : type.getDeclaredFields()) {
                // Every public view field must be mapped, so an id missing from the layout shows
                // up as null here.
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void inflatesEveryLayoutOfTheApp() {
        MainActivity host = launch();
        // The path is relative to the working directory. The last 4 characters, ".xml", are cut.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.substring(0, file.length() - 4);
            // A parent lets layout params resolve, while false keeps the view detached.
            View view = LayoutInflater.from(host).inflate(host.getResources().getIdentifier(name, "layout", host.getPackageName()),
                    new FrameLayout(host), false);
            assertNotNull(name, view);
        }
    }
}
