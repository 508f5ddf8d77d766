package wow.birthdaysong.birthdayvideomaker.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.IBinder;

import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.VideoCodecMeta;
import org.jcodec.common.VideoEncoder;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp3.MPEGAudioDemuxer;
import org.jcodec.containers.mp4.muxer.MP4Muxer;
import org.jcodec.scale.ColorUtil;
import org.jcodec.scale.Transform;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import core.storage.AppPaths;
import video.maker.core.VideoProgressListener;
import wow.birthdaysong.birthdayvideomaker.GlobalClass;

/**
 * Makes the video from the preview's choices: every frame that the frame maker wrote, with the
 * chosen frame overlay drawn over it, as H.264, and the chosen song's MP3 frames as its sound, in
 * one .mp4 in AppPaths.videoDirectory. It tells the listener that GlobalClass holds how it goes.
 */
public class Maker_CreateVideoService extends Service {
    // Frames a second of the video.
    public static final int FPS = 10;

    // The thread that makes the video; the encoder is pure Java and far too slow for the main thread.
    public Thread worker;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String songPath = intent.getStringExtra("song_path");
        final boolean withFrame = intent.getIntExtra("frame", -1) != -1;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                makeVideo(songPath, withFrame);
                // Running until here lets checkServiceRunning report the service while it works.
                stopSelf(startId);
            }
        });
        worker.start();
        return START_NOT_STICKY;
    }

    public void makeVideo(String songPath, boolean withFrame) {
        GlobalClass app = GlobalClass.getInstance();
        int count = Maker_ImageCreatorService.frameCount(app.getSelectedImages().size());
        int w = GlobalClass.videoWidth;
        int h = GlobalClass.videoHeight;
        AppPaths.videoDirectory.mkdirs();
        File out = new File(AppPaths.videoDirectory, "Video_" + System.currentTimeMillis() + ".mp4");
        FileChannelWrapper channel = null;
        VideoProgressListener listener;
        try {
            // The frame maker may still be at work: wait until it has written every frame.
            while (app.videoImages.size() < count) {
                Thread.sleep(100);
            }
            channel = NIOUtils.writableChannel(out);
            MP4Muxer muxer = MP4Muxer.createMP4MuxerToChannel(channel);
            if (songPath != null) {
                addSong(muxer, new File(songPath), (double) count / FPS);
            }
            MuxerTrack track = muxer.addVideoTrack(Codec.H264,
                    VideoCodecMeta.createSimpleVideoCodecMeta(new Size(w, h), ColorSpace.YUV420J));
            H264Encoder encoder = H264Encoder.createH264Encoder();
            Bitmap overlay = withFrame ? BitmapFactory.decodeFile(AppPaths.frameFile.getPath()) : null;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            int[] pixels = new int[w * h];
            Picture rgb = Picture.create(w, h, ColorSpace.RGB);
            Picture yuv = Picture.create(w, h, ColorSpace.YUV420);
            // Players read the stream as limited range (YUV420), while the encoder only takes
            // pictures tagged YUV420J: convert to the one and tag it as the other.
            Transform transform = ColorUtil.getTransform(ColorSpace.RGB, ColorSpace.YUV420);
            Picture tagged = Picture.createPicture(w, h, yuv.getData(), ColorSpace.YUV420J);
            ByteBuffer buffer = ByteBuffer.allocate(encoder.estimateBufferSize(tagged));
            byte[] data = rgb.getPlaneData(0);
            for (int i = 0; i < count; i++) {
                if ((listener = app.progressListener) != null) {
                    listener.onProgress(100f * i / count);
                }
                Bitmap image = BitmapFactory.decodeFile(app.videoImages.get(i));
                if (image == null) {
                    throw new IOException("Frame " + (i + 1) + " could not be read");
                }
                canvas.drawBitmap(image, 0, 0, null);
                image.recycle();
                if (overlay != null) {
                    canvas.drawBitmap(overlay, 0, 0, null);
                }
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                // JCodec's RGB bytes run from -128 to 127.
                for (int p = 0; p < pixels.length; p++) {
                    data[3 * p] = (byte) (((pixels[p] >> 16) & 0xff) - 128);
                    data[3 * p + 1] = (byte) (((pixels[p] >> 8) & 0xff) - 128);
                    data[3 * p + 2] = (byte) ((pixels[p] & 0xff) - 128);
                }
                transform.transform(rgb, yuv);
                buffer.clear();
                VideoEncoder.EncodedFrame encoded = encoder.encodeFrame(tagged, buffer);
                track.addFrame(Packet.createPacket(NIOUtils.clone(encoded.getData()), i, FPS, 1, i,
                        encoded.isKeyFrame() ? Packet.FrameType.KEY : Packet.FrameType.INTER, null));
            }
            muxer.finish();
            channel.close();
            // 100 only now, when the file is whole: the screen shows its done mark at 100.
            if ((listener = app.progressListener) != null) {
                listener.onProgress(100);
            }
        } catch (Exception e) {
            NIOUtils.closeQuietly(channel);
            out.delete();
            if ((listener = app.progressListener) != null) {
                listener.onFailed("The video could not be made: " + e.getMessage());
            }
        }
    }

    // Copies the song's MP3 frames as the video's sound, those that start within the video's length.
    public void addSong(MP4Muxer muxer, File song, double seconds) throws IOException {
        try (FileChannelWrapper in = NIOUtils.readableChannel(song)) {
            MPEGAudioDemuxer demuxer = new MPEGAudioDemuxer(in);
            MuxerTrack track = muxer.addAudioTrack(Codec.MP3, demuxer.getMeta().getAudioCodecMeta());
            Packet packet;
            VideoProgressListener listener;
            while ((packet = demuxer.nextFrame()) != null && packet.getPtsD() < seconds) {
                track.addFrame(packet);
                if ((listener = GlobalClass.getInstance().progressListener) != null) {
                    listener.onExtractProgress((float) (100 * packet.getPtsD() / seconds));
                }
            }
            if ((listener = GlobalClass.getInstance().progressListener) != null) {
                listener.onExtractProgress(100);
            }
        }
    }
}
