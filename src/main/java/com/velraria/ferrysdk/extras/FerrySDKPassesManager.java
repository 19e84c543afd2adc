package com.velraria.ferrysdk.extras;

import android.provider.Settings;

import com.google.gson.Gson;
import com.velraria.ferrysdk.models.FerrySDKGroupedPassModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The rider's passes on the device: the local passes (kept when the storage preference is LOCAL),
 * the active passes (in use for 90 minutes from activation) and the passes activated offline that
 * the server has not seen yet. Each list is a JSON array in storage.
 */
public class FerrySDKPassesManager {

    public enum PassType {PASS_TYPE_PERSON, PASS_TYPE_BIKE}

    public enum PassStatus {PASS_STATUS_USABLE, PASS_STATUS_LOCKED, PASS_STATUS_LOCKED_TO_SELF}

    private static final long ACTIVE_SECONDS = TimeUnit.MINUTES.toSeconds(90);
    private static final String LOCAL = "local_passes";
    private static final String ACTIVE = "active_passes";
    private static final String PENDING = "pending_activation_passes";
    private static final String PREFERENCE = "passes_storage_preference";

    private final FerrySDKStorageManager storage;

    public FerrySDKPassesManager(FerrySDKStorageManager storage) {
        this.storage = storage;
    }

    public FerrySDKPassesStoragePreference getPassesStoragePreference() {
        String value = storage.getString(PREFERENCE);
        return value == null ? FerrySDKPassesStoragePreference.LOCAL : FerrySDKPassesStoragePreference.valueOf(value);
    }

    public void setPassesStoragePreference(FerrySDKPassesStoragePreference preference) {
        storage.putString(PREFERENCE, preference.name());
    }

    public List<FerrySDKPassModel> getLocalPasses() {
        return read(LOCAL);
    }

    /**
     * With replace, the given passes become the local passes; otherwise they are added, each
     * replacing a stored pass of the same id.
     */
    public void setLocalPasses(List<FerrySDKPassModel> passes, boolean replace) {
        write(LOCAL, replace ? passes : merge(read(LOCAL), passes));
    }

    /**
     * The passes activated less than 90 minutes ago; expired ones leave the storage.
     */
    public List<FerrySDKPassModel> getActivePasses() {
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        List<FerrySDKPassModel> active = read(ACTIVE).stream()
                .filter(pass -> pass.getActivationTimestamp() != null && pass.getActivationTimestamp() + ACTIVE_SECONDS > now).collect(Collectors.toList());
        write(ACTIVE, active);
        return active;
    }

    public void addActivePasses(List<FerrySDKPassModel> passes) {
        write(ACTIVE, merge(getActivePasses(), passes));
    }

    public void addPendingActivationPasses(List<FerrySDKPassModel> passes) {
        write(PENDING, merge(read(PENDING), passes));
    }

    private List<FerrySDKPassModel> read(String key) {
        String json = storage.getString(key);
        return json == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(new Gson().fromJson(json, FerrySDKPassModel[].class)));
    }

    private void write(String key, List<FerrySDKPassModel> passes) {
        storage.putString(key, new Gson().toJson(passes));
    }

    private static List<FerrySDKPassModel> merge(List<FerrySDKPassModel> stored, List<FerrySDKPassModel> passes) {
        Set<String> ids = passes.stream().map(FerrySDKPassModel::getId).collect(Collectors.toSet());
        List<FerrySDKPassModel> merged = stored.stream().filter(pass -> !ids.contains(pass.getId())).collect(Collectors.toList());
        merged.addAll(passes);
        return merged;
    }

    /**
     * A pass counts as a bike pass when its product's pass type is "bike", otherwise as a person's.
     */
    public static Integer getCount(PassType passType, List<FerrySDKPassModel> passes) {
        return (int) passes.stream().filter(pass -> (pass.getProduct() != null && "bike".equalsIgnoreCase(pass.getProduct().getPassType()))
                == (passType == PassType.PASS_TYPE_BIKE)).count();
    }

    /**
     * Locked: locked to another device. Locked to self: locked to this device (its Android id, the
     * session's device token).
     * Usable: usable, not active, not cancelled, not locked to another device and not in use here.
     */
    public static List<FerrySDKPassModel> filterPass(List<FerrySDKPassModel> passes, PassStatus passStatus, FerryApp app) {
        String deviceId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        Set<String> activeIds = app.getSdkPassManager().getActivePasses().stream().map(FerrySDKPassModel::getId).collect(Collectors.toSet());
        return passes.stream().filter(pass -> {
            String lock = pass.getDeviceId();
            switch (passStatus) {
                case PASS_STATUS_LOCKED:
                    return lock != null && !lock.equals(deviceId);
                case PASS_STATUS_LOCKED_TO_SELF:
                    return lock != null && lock.equals(deviceId);
                default:
                    return pass.getIsUsable() && !pass.getIsActive() && !pass.getCancelled()
                            && (lock == null || lock.equals(deviceId)) && !activeIds.contains(pass.getId());
            }
        }).collect(Collectors.toList());
    }

    /**
     * Passes of the same product, in the order of their first appearance.
     */
    public static List<FerrySDKGroupedPassModel> groupPasses(List<FerrySDKPassModel> passes) {
        return group(passes, FerrySDKPassModel::getProductId);
    }

    /**
     * Passes of the same order, in the order of their first appearance.
     */
    public static List<FerrySDKGroupedPassModel> groupPassesByOrderId(List<FerrySDKPassModel> passes) {
        return group(passes, FerrySDKPassModel::getOrderId);
    }

    private static List<FerrySDKGroupedPassModel> group(List<FerrySDKPassModel> passes, Function<FerrySDKPassModel, String> key) {
        Map<String, List<FerrySDKPassModel>> groups = new LinkedHashMap<>();
        passes.forEach(pass -> groups.computeIfAbsent(key.apply(pass), k -> new ArrayList<>()).add(pass));
        return groups.values().stream().map(group -> new FerrySDKGroupedPassModel(group.get(0).getProductId(), group)).collect(Collectors.toList());
    }

    /**
     * True when each pass whose product must be paired has one of its paired products among the
     * passes.
     */
    public static boolean getDependenciesCheck(List<FerrySDKPassModel> passes) {
        Set<String> productIds = passes.stream().map(FerrySDKPassModel::getProductId).collect(Collectors.toSet());
        return passes.stream().allMatch(pass -> pass.getProduct() == null || pass.getProduct().getPairedProducts() == null
                || pass.getProduct().getPairedProducts().isEmpty() || !Collections.disjoint(productIds, pass.getProduct().getPairedProducts()));
    }
}
