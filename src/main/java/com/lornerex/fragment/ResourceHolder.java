/*
 * Holds two untyped slots whose meaning depends on which constructor filled them. The same class
 * creates async MediaCodec adapters, decodes animated images, encodes bitmaps to files, parses
 * program entries into stream readers, builds the player's renderers, opens a file with a backup,
 * loads an extension extractor and keeps a keyed registry of lists. Each method casts first and
 * second to the types its matching constructor stored. An instance must only be used through the
 * methods that fit its constructor, or the casts throw ClassCastException.
 */
package com.lornerex.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.util.SparseArray;

import com.lornerex.databinding.FragmentAppListBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import playback.RenderersProvider;

import audio.AudioSinkConfig;

public final class ResourceHolder implements LoadErrorListener, com.google.android.material.floatingactionbutton.u633u64au642ufec9_2, imageload.ImageEncoder, tsreader.SectionConsumer, mediacodec.CodecAdapterFactory, RenderersProvider {

    public final Object first;
    /**
     * Not final, because getUnmodifiableMap fills it lazily with the cached read-only map.
     */
    public Object second;


    /**
     * The arguments are stored crosswise: value goes to second and other to first, the reverse of
     * the three-argument constructor.
     */
    public ResourceHolder(Object value, Object other) {
        this.second = value;
        this.first = other;
    }

    /**
     * Two thread suppliers built from the same number and tagged 0 and 1; createCodec takes one
     * looper from each.
     */
    public ResourceHolder(int i) {
        this.first = new mediacodec.HandlerThreadSupplier(i, 0);
        this.second = new mediacodec.HandlerThreadSupplier(i, 1);
    }

    @Override
    public mediacodec.AsyncCodecAdapter createCodec(mediacodec.CodecConfiguration configuration) throws IOException {
        String codecName = configuration.title.title;
        mediacodec.AsyncCodecAdapter adapter = null;
        MediaCodec codec = null;

        mediacodec.AsyncCodecAdapter result;
        try {
            mediautil.TraceLog.beginSection("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            adapter = new mediacodec.AsyncCodecAdapter(codec, (HandlerThread)((mediacodec.HandlerThreadSupplier)this.first).getLooper(), (HandlerThread)((mediacodec.HandlerThreadSupplier)this.second).getLooper());
            mediautil.TraceLog.endSection();
            mediacodec.AsyncCodecAdapter.configure(adapter, configuration.subtitle, configuration.iconUrl, configuration.packageName);
            result = adapter;
        } catch (Exception e) {
            // Releases whatever was created before the failure
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }

            // After cleanup the original exception is rethrown unchanged, so callers see the real
            // cause of the failure.
            throw e;
        }

        return result;
    }

    /**
     * The header listener gets the target width, height and options during decoding. A result that
     * is not an AnimatedImageDrawable, such as a static drawable, raises an IOException instead of
     * being returned.
     */
    public static drawableres.AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height, imageload.ImageOptions listener) throws IOException
    {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new imagedecode.HeaderDecodedListener(width, height, listener));
        if (drawable instanceof AnimatedImageDrawable) {
            return new drawableres.AnimatedDrawableResource(2, (AnimatedImageDrawable) drawable);
        } else {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
    }

    @Override
    public boolean write(Object data, File file, imageload.ImageOptions options) {
        Bitmap bitmap = ((BitmapDrawable) ((resource.DrawableResource) data).get()).getBitmap();
        return ((bitmapencode.BitmapFileEncoder) this.second).write(new bitmapencode.BitmapHolder(bitmap, (bitmappool.BitmapCache) (this.first)), file, options);
    }

    @Override
    public int getType(imageload.ImageOptions options) {
        // Returns 2 whatever the options.
        return 2;
    }

    @Override
    public void consume(mediautil.ParsedBytes data) {
        tsreader.TsStreamExtractor tsExtractor = (tsreader.TsStreamExtractor)this.second;
        SparseArray readers = tsExtractor.count;

        mediautil.BitReader bits = (mediautil.BitReader)this.first;
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 128) != 0) {
            data.skipBytes(6);
            // Each entry is four bytes: a 16-bit number, 3 skipped bits and a 13-bit id
            int entryCount = data.bytesLeft() / 4;

            for (int i = 0; i < entryCount; ++i) {
                data.readBytes(bits.subtitle, 0, 4);
                bits.resetPosition(0);
                int number = bits.readBits(16);
                bits.skipBits(3);
                if (number == 0) {
                    bits.skipBits(13);
                } else {
                    int id = bits.readBits(13);
                    // Only ids not yet present get a reader, so a repeated id neither replaces its
                    // reader nor raises remainingReaders a second time.
                    if (readers.get(id) == null) {
                        readers.put(id, new tsreader.SectionReaderWrapper(new tsreader.ProgramTableReader(tsExtractor, id)));
                        ++tsExtractor.remainingReaders;
                    }
                }
            }

            // Unless the extractor's title is 2, the reader under id 0 is dropped once its entries
            // are read.
            if (tsExtractor.title != 2) {
                readers.remove(0);
            }
        }

    }

    /**
     * Expects first to hold the list binding and second the fragment. It closes the refresh as
     * failed, then shows the fragment's load error.
     */
    public void handleError(Exception error) {
        error.printStackTrace();
        ((FragmentAppListBinding)this.first).srl.finishRefresh(false);
        AppListFragment.showLoadError((AppListFragment)this.second);
    }

    @Override
    public void onEvent(mediautil.TimestampAdjust timestampAdjuster, extractor.ExtractorSink output, tsreader.TrackIdSource idGenerator) {
    }

    /**
     * Expects first to be a Context and second the codec selector from the context constructor.
     * Renderers are added in a fixed order: video, audio, text, metadata, then motion. The audio
     * sink is built from capabilities chosen just before it.
     */
    public playback.PlaybackRenderer[] createRenderers(Handler handler, playback.RendererEventListener videoRendererEventListener, playback.RendererEventListener audioRendererEventListener, playback.RendererEventListener textRendererOutput, playback.RendererEventListener metadataRendererOutput) {
        ArrayList renderers = new ArrayList();

        Context context = (Context) this.first;
        codecselect.CodecSelector selector = (codecselect.CodecSelector)this.second;
        renderers.add(new video.CodecVideoRenderer(context, selector, handler, videoRendererEventListener));

        com.lornerex.activity.tools.DelayedStepRunnable sinkBuilder = new com.lornerex.activity.tools.DelayedStepRunnable(19);
        audio.AudioCaps capabilities = audio.AudioCaps.defaultCaps;
        sinkBuilder.second = capabilities;
        sinkBuilder.restored = AudioSinkConfig.title;

        // Registering a null receiver only returns the last sticky HDMI plug intent, or null if
        // there is none; nothing is left registered.
        Intent plugIntent = context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
        int sdkInt = mediautil.DeviceInfo.title;
        // Surround setting of some devices first, then direct playback on TV or automotive, then the HDMI plug state
        resolveCapabilities: {
            if (sdkInt >= 17) {
                String manufacturer = mediautil.DeviceInfo.packageName;
                if (("Amazon".equals(manufacturer) || "Xiaomi".equals(manufacturer)) && Settings.Global.getInt(context.getContentResolver(), "external_surround_sound_enabled", 0) == 1) {
                    capabilities = audio.AudioCaps.first;
                    break resolveCapabilities;
                }
            }

            if (sdkInt >= 29 && (mediautil.DeviceInfo.isAvailable(context) || sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))) {
                int[] encodings = audio.DirectPlaybackHelper.title();
                capabilities = new audio.AudioCaps(8, encodings);
            } else if (plugIntent != null && plugIntent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0) {
                int[] encodings = plugIntent.getIntArrayExtra("android.media.extra.ENCODINGS");
                int maxChannels = plugIntent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8);
                capabilities = new audio.AudioCaps(maxChannels, encodings);
            }
        }

        // Forces a NullPointerException here if no capabilities object was chosen, before it
        // reaches the sink builder.
        capabilities.getClass();
        sinkBuilder.second = capabilities;
        // If the builder has no stage chain yet, one is created from an empty stage array, so the
        // sink is built with no extra stages.
        if ((com.lornerex.activity.tools.DelayedStepRunnable) sinkBuilder.count == null) {
            audio.AudioStage[] stages = new audio.AudioStage[0];
            sinkBuilder.count = new com.lornerex.activity.tools.DelayedStepRunnable(stages);
        }

        audio.AudioOutputSink audioSink = new audio.AudioOutputSink(sinkBuilder);
        Context audioContext = (Context) this.first;
        renderers.add(new audio.CodecAudioRenderer(audioContext, selector, handler, audioRendererEventListener, audioSink));
        Looper looper = handler.getLooper();
        renderers.add(new textoutput.SubtitleRenderer(textRendererOutput, looper));
        looper = handler.getLooper();
        renderers.add(new metadata.MetadataOutputRenderer(metadataRendererOutput, looper));
        renderers.add(new motion.MotionRenderer());
        // Passing a zero-length array makes toArray allocate a typed array of exactly the list's
        // size.
        return (playback.PlaybackRenderer[]) renderers.toArray(new playback.PlaybackRenderer[0]);
    }

    public mediautil.AtomicFileOutput openForWrite() throws IOException {
        File backupFile = (File) this.second;
        File baseFile = (File) this.first;
        // An existing backup is kept; otherwise the current file becomes the backup
        if (baseFile.exists()) {
            if (!backupFile.exists()) {
                if (!baseFile.renameTo(backupFile)) {
                    mediautil.TraceLog.warn("AtomicFile", "Couldn't rename file " + baseFile + " to backup file " + backupFile);
                }
            } else {
                baseFile.delete();
            }
        }

        // If the open fails with FileNotFoundException, the parent directories are created once
        // and the open is tried again. mkdirs also returns false when the directory already
        // exists, so a failed open in an existing directory ends in IOException without a retry.
        try {
            return new mediautil.AtomicFileOutput(baseFile);
        } catch (FileNotFoundException e) {
            File parentFile = baseFile.getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException("Couldn't create " + baseFile, e);
            }
            try {
                return new mediautil.AtomicFileOutput(baseFile);
            } catch (FileNotFoundException e1) {
                throw new IOException("Couldn't create " + baseFile, e1);
            }
        }
    }

    /**
     * Pairs a context with a codec selector, the two values createRenderers reads.
     */
    public ResourceHolder(Context context) {
        this.first = context;
        this.second = new codecselect.CodecSelector(28);
    }

    public ResourceHolder(MediaCodec.CryptoInfo info) {
        this.first = info;
        this.second = cryptoinfo.PatternFactory.create();
    }

    /**
     * Loads the extension constructor under a lock on the flag. Loading is tried again on each
     * call until a ClassNotFoundException sets the flag; after that, null is returned at once.
     * Other loading errors are wrapped in a RuntimeException and leave the flag unchanged. The
     * arguments go straight to the constructor.
     */
    public extractor.ContainerExtractor createExtractor(Object... args) {
        AtomicBoolean lock = (AtomicBoolean) this.second;
        Constructor constructor;
        // A missing extension class is remembered so that loading is not tried again
        synchronized (lock) {
            if (!((AtomicBoolean) this.second).get()) {
                try {
                    constructor = ((extension.ExtensionClassLoader) this.first).load();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.second).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            } else {
                constructor = null;
            }
        }

        if (constructor == null) {
            return null;
        } else {
            try {
                return (extractor.ContainerExtractor) constructor.newInstance(args);
            } catch (Exception e) {
                throw new IllegalStateException("Unexpected error creating extractor", e);
            }
        }
    }

    /**
     * first keeps each key once, in the order it was first seen, and second maps each key to its
     * list. The list returned is the one stored in the map, so entries a caller adds to it show up
     * in later lookups.
     */
    public synchronized List getOrCreateList(String key) {
        if (!((ArrayList) this.first).contains(key)) {
            ((ArrayList) this.first).add(key);
        }
        List entries = (List) ((HashMap) this.second).get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            ((HashMap) this.second).put(key, entries);
        }
        return entries;
    }

    /**
     * Walks keys in registration order and collects each entry's subtitle class when entry.title
     * is a supertype of enumType and resultType is a supertype of the subtitle. For example, an
     * entry of (Object, String) matches the query (Integer, CharSequence). Repeated classes are
     * kept once, at their first position.
     */
    public synchronized ArrayList getRegisteredTypes(Class enumType, Class resultType) {
        ArrayList types = new ArrayList();
        ArrayList keys = (ArrayList) this.first;
        int keyCount = keys.size();

        for (int i = 0; i < keyCount; ++i) {
            List entries = (List) ((HashMap) this.second).get((String) keys.get(i));
            if (entries != null) {
                int j = 0;

                registry.RegistryEntry entry;
                for (int entryCount = entries.size(); j < entryCount; ++j) {
                    entry = (registry.RegistryEntry) entries.get(j);
                    boolean matches;
                    if (entry.title.isAssignableFrom(enumType) && resultType.isAssignableFrom(entry.subtitle)) {
                        matches = true;
                    } else {
                        matches = false;
                    }

                    if (matches && !types.contains(entry.subtitle)) {
                        types.add(entry.subtitle);
                    }
                }
            }
        }

        return types;
    }

    /**
     * The read-only copy is made on the first call and then reused, so later changes to the map in
     * first never show through. This relies on second starting out null.
     */
    public synchronized Map getUnmodifiableMap() {
        if ((Map) this.second == null) {
            this.second = Collections.unmodifiableMap(new HashMap<>((HashMap) this.first));
        }

        return (Map) this.second;
    }

    /**
     * The backup file is the base path with ".bak" appended.
     */
    public ResourceHolder(File atomicFile) {
        this.first = atomicFile;
        this.second = new File(atomicFile.getPath() + ".bak");
    }

    /**
     * The flag starts false, so the first createExtractor call tries to load the class.
     */
    public ResourceHolder(extension.ExtensionClassLoader loader) {
        this.first = loader;
        this.second = new AtomicBoolean(false);
    }

    /**
     * A four-byte buffer, enough for one entry in consume.
     */
    public ResourceHolder(tsreader.TsStreamExtractor tsExtractor) {
        this.second = tsExtractor;
        this.first = new mediautil.BitReader(new byte[4], 4);
    }

    /**
     * Stores both values in the order given; the boolean is not used.
     */
    public ResourceHolder(Object value, Object other, boolean flag) {
        this.first = value;
        this.second = other;
    }

    /**
     * Kind 11 sets up the key list and the map of lists used by the registry methods. Any other
     * kind stores a map in first and leaves second null, ready for getUnmodifiableMap. The boolean
     * is not used.
     */
    public ResourceHolder(int kind, boolean flag) {
        switch(kind) {
            case 11:
                this.first = new ArrayList();
                this.second = new HashMap();
                break;
            default:
                this.first = new HashMap();
        }
    }

}
