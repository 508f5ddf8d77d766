package wow.birthdaysong.birthdayvideomaker;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.model.ImageData;
import app.theme.ThemeType;
import core.storage.AppPaths;
import video.maker.core.VideoProgressListener;

/**
 * The application object: holds the state that the screens and services share, from the images
 * found on the phone and the user's picks to the theme, the frames made so far and the listener
 * that shows the video's progress.
 */
public class GlobalClass extends Application {

    public static GlobalClass instance;
    public static HashMap<String, ArrayList<ImageData>> allFolders = new HashMap<>();
    public static boolean imageRemoved = false;
    public static int editImageIndex = 0;
    // When set, the first and last images are kept in place and cannot be removed.
    public static boolean hasFixedEnds = false;
    // Even and small, since the frames are encoded in pure Java.
    public static int videoWidth = 320;
    public static int videoHeight = 320;

    public InterstitialAd interstitialAd;
    public String flag;
    public String selectedFolder;
    public ArrayList<ImageData> selectedImages = new ArrayList<>();
    // Lowest position touched by a removal; the frames before it need not be made again.
    public int minPos = Integer.MAX_VALUE;
    public ThemeType selectedTheme = ThemeType.values()[0];
    public String currentTheme = selectedTheme.toString();
    // Paths of the frames made so far for the current theme, in order. The frame maker appends to it
    // from its own thread while the preview reads it.
    public List<String> videoImages = new CopyOnWriteArrayList<>();
    public VideoProgressListener progressListener;

    public static GlobalClass getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        allFolders = new HashMap<>();
        imageRemoved = false;
        editImageIndex = 0;
        hasFixedEnds = false;
        AppPaths.init();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Fills the folder map from the .jpg, .jpeg and .png files on external storage, keyed by the
     * name of the folder that holds them, and starts a fresh selection. The app's own folder is left
     * out.
     */
    public void prepareImageSelection() {
        allFolders.clear();
        selectedImages.clear();
        selectedFolder = null;
        minPos = Integer.MAX_VALUE;
        collectImages(Environment.getExternalStorageDirectory());
    }

    public void collectImages(File folder) {
        File[] files = folder.listFiles();
        if (files == null || folder.equals(AppPaths.baseDir)) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collectImages(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                ImageData image = new ImageData();
                image.folderName = folder.getName();
                image.imagePath = file.getAbsolutePath();
                ArrayList<ImageData> images = allFolders.get(image.folderName);
                if (images == null) {
                    images = new ArrayList<>();
                    allFolders.put(image.folderName, images);
                }
                images.add(image);
            }
        }
    }

    public static HashMap<String, ArrayList<ImageData>> getAllFolders() {
        return allFolders;
    }

    public static ArrayList<ImageData> getImagesByFolder(String folderName) {
        ArrayList<ImageData> images = allFolders.get(folderName);
        return images == null ? new ArrayList<ImageData>() : images;
    }

    public void setSelectedFolder(String folderName) {
        this.selectedFolder = folderName;
    }

    public String getSelectedFolder() {
        return selectedFolder;
    }

    public ArrayList<ImageData> getSelectedImages() {
        return selectedImages;
    }

    public void addSelectedImage(ImageData image) {
        selectedImages.add(image);
        image.selectedCount++;
    }

    public void removeSelectedImage(int position) {
        ImageData image = selectedImages.remove(position);
        image.selectedCount--;
    }

    public void setCurrentTheme(String theme) {
        this.currentTheme = theme;
    }

    public String getCurrentTheme() {
        return currentTheme;
    }

    public void setProgressListener(VideoProgressListener listener) {
        this.progressListener = listener;
    }

    @SuppressWarnings("deprecation")
    public static boolean checkServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
