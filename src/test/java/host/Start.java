/*
 * Renders each watch face in interactive and ambient mode to PNG files under target/start, then
 * opens each settings screen and prints the city it shows. Beforehand it registers the calendar,
 * posts a battery level and starts a local weather and geocoding server, whose URLs are stored in
 * the "city" preferences.
 */
package host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.WeatherServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/** The start example: the host's part only, for each watch face and each settings screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws IOException {
        Host.calendar();
        Host.battery(80);
        WeatherServer server = new WeatherServer(Paths.get("stubs/server/cities.csv"));
        // Both URLs are stored before any screen is opened, so the screens opened below can read
        // them.
        Host.application().getSharedPreferences("city", 0).edit()
                .putString("weatherurl", server.baseUrl() + WeatherServer.WEATHER_PATH)
                .putString("geocodeurl", server.baseUrl() + WeatherServer.GEOCODE_PATH).commit();
        System.out.println("Weather and geocoding replacement server at " + server.baseUrl());
        File out = new File("target/start");
        out.mkdirs();
        List<Class<? extends WallpaperService>> faces = Arrays.asList(
                com.cyravex.carbon.interactive.watchface.AnalogWatchFaceService.class,
                com.priteren.regal.interactive.free.watchface.AnalogWatchFaceService.class,
                com.seldavex.titan.interactive.free.watchface.AnalogWatchFaceService.class);
        for (Class<? extends WallpaperService> face : faces) {
            CanvasWatchFaceService.Engine engine = Host.startFace(face, 400);
            // The brand is the third package segment: for
            // com.cyravex.carbon.interactive.watchface.AnalogWatchFaceService this gives "carbon",
            // so the files are named carbon-interactive.png and carbon-ambient.png.
            String brand = face.getName().split("\\.")[2];
            save(Host.draw(engine, 400), new File(out, brand + "-interactive.png"));
            // The same engine is switched to ambient and drawn again, so each pair of images shows
            // one face in both modes.
            engine.onAmbientModeChanged(true);
            save(Host.draw(engine, 400), new File(out, brand + "-ambient.png"));
            System.out.println("Drew " + face.getName() + " to " + out + "/" + brand + "-{interactive,ambient}.png");
        }
        List<Class<? extends Activity>> screens = Arrays.asList(
                com.cyravex.carbon.interactive.watchface.Newconfig.class,
                com.priteren.regal.interactive.free.watchface.Newconfig.class,
                com.seldavex.titan.interactive.free.watchface.Newconfig.class);
        for (Class<? extends Activity> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // The id is looked up by name in the activity's own package, because each brand's
            // screen has its own R class.
            TextView city = activity.findViewById(activity.getResources().getIdentifier("currentcitytextview", "id", activity.getPackageName()));
            System.out.println("Opened " + screen.getName() + ", city shown: " + city.getText());
        }
        server.stop();
    }

    private static void save(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // The quality argument is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
