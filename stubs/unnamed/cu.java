// Stand-in: the support library's AppCompatActivity under the name the app's code calls it by.
// It hands everything on to android.support.v7.app.AppCompatActivity.
package unnamed;

import android.support.v7.app.AppCompatActivity;

public class cu extends AppCompatActivity {
}
