package cnf.onekeyclean;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ExpandableListAdapter;

import java.io.FileOutputStream;

import org.garrobex.bean.SubExpLvBean;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app on Robolectric as a phone would (mvn test -Dtest=StartApp), prints the
 * home list with its counts and draws the window to target/screen.png. It brings no data.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends PhoneTestBase {

	@Test
	public void start() throws Exception {
		MainActivity home = home();
		ExpandableListAdapter adapter = list(home).getExpandableListAdapter();
		for (int g = 0; g < adapter.getGroupCount(); g++) {
			System.out.println(adapter.getGroup(g));
			for (int c = 0; c < adapter.getChildrenCount(g); c++) {
				SubExpLvBean row = (SubExpLvBean) adapter.getChild(g, c);
				System.out.println("    " + row.getsType() + "  " + row.getsCount());
			}
		}
		View window = home.getWindow().getDecorView();
		// Native graphics mode makes draw produce real pixels at the window's laid-out size.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The path is relative to the working directory, so target must already exist there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("window drawn to target/screen.png");
	}
}
