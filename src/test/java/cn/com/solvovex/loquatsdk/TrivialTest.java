package cn.com.solvovex.loquatsdk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
public class TrivialTest {
  @Test public void runs() { assertEquals("Loquat", RuntimeEnvironment.getApplication().getString(cn.com.solvovex.loquat.R.string.app_name)); }
}
