// Stand-in for the Wear OS watch-face framework (a host that is not rebuilt here): the host's
// renderer calls onDraw with the canvas of the watch's surface.
package android.support.wearable.watchface;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class CanvasWatchFaceService extends WatchFaceService {

    public class Engine extends WatchFaceService.Engine {
        public void onDraw(Canvas canvas, Rect bounds) {
        }
    }
}
