/*
 * Turns account, license and service-configuration objects into JBAccountInfoService records, one
 * reflective call per field. Every call goes through invoke, which asks MemberLookup.method for a
 * Method by a numeric key and a seed and rethrows whatever the called method throws, unchecked.
 * The public fetch methods assemble JBAData, license lists, single licenses and service
 * configuration. fetchLicense passes argument lists that match the private pack, licensee-type and
 * kind helpers, which classify an asset through chains of boolean or prefix checks. One static
 * enabled flag, set on by the static initializer, decides which branches run, and message strings
 * are decoded on demand from a table built at class load.
 */
package com.intellij.account;

import com.intellij.ide.license.Flag;
import com.intellij.ide.codewithme.ui.ClientState;
import com.intellij.ide.license.model.LicenseDescriber;
import com.intellij.ide.license.model.LicenseSource;
import com.intellij.ide.license.LicensedAsset;
import com.intellij.ide.license.Owner;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.ui.JBAccountInfoService;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.messages.MessageBus;
import com.jetbrains.crypto.auth.ModelEvent;
import com.jetbrains.codeWithMe.model.MemberLookup;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Instant;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All members are static; the only shared state is the enabled flag and the two string arrays
 * filled in the static initializer.
 */
public final class AccountServiceBridge {

  /**
   * Starts false, but the static initializer calls setEnabled(true), so the flag is on before any
   * method can run unless setEnabled(false) is called later.
   */
  private static boolean enabled;

  /**
   * Reads the id first and stops early with null when there is none; email, name and token are
   * then read by three more calls in that order and passed through as they come, so any of them
   * may be null.
   */
  @Nullable
  public static JBAccountInfoService.JBAData fetchAccountData(@Nullable ClientState state, long profile) {
    // Each argument key is profile XORed with its own constant, so a different profile gives
    // different arguments to every call.
    long emailKey = profile ^ 0x5df7a919c4bcL;
    long nameKey = profile ^ 0x2ed63e15e0b8L;
    long tokenKey = profile ^ 0x7c2ea46f232bL;
    // Only the flag-on case returns early for a null state; with the flag off the calls go ahead
    // with a null target.
    if (!isDisabled() && state == null) {
      return null;
    }
    String id = (String) invoke(state, MemberLookup.noArgs(), 4039800231332250777L, profile);
    if (id == null) {
      return null;
    }
    String email = (String) invoke(state, MemberLookup.args(emailKey), 4050190229485528505L, profile);
    // A 64-bit key travels as two arguments: key >>> 16 for the high part and the low 16 bits as a
    // short. For 0x123456789ABC that is 0x12345678 and (short) 0x9ABC = -25924; the callee
    // rebuilds it with high << 16 | low & 0xFFFF, as fetchLicensePack does.
    String name = (String) invoke(state, MemberLookup.args(nameKey >>> 16, (short) (nameKey << 48 >>> 48)), 4291410315642912458L, profile);
    String token = (String) invoke(state, MemberLookup.args(tokenKey), 4045795919406012734L, profile);
    return new JBAccountInfoService.JBAData(id, email, name, token);
  }

  /**
   * The result list keeps the order and size of the asset list returned by the first call, with
   * one converted license per asset.
   */
  @NotNull
  public static JBAccountInfoService.LicenseListResult.LicenseList fetchLicenseList(@NotNull long company, short license, @NotNull LicenseSource source) {
    // Rebuilds one 64-bit key from the split pair; (long) license << 48 >>> 48 drops the sign
    // extension of the short, so -1 adds 0xFFFF rather than all ones.
    long key = company << 16 | (long) license << 48 >>> 48;
    List<LicensedAsset> licensedAssetList = (List<LicensedAsset>) invoke(source, MemberLookup.noArgs(), 7096871159196603879L, key);
    List<JBAccountInfoService.JbaLicense> productList = ContainerUtil.map(licensedAssetList,
      asset -> (JBAccountInfoService.JbaLicense) invoke(null, MemberLookup.args(asset, 115352841941601L ^ 0x51b7add1529eL), -1024395860178729301L, 115352841941601L));
    return new JBAccountInfoService.LicenseListResult.LicenseList(productList);
  }

  /**
   * Reads seven fields from the product in a fixed order and builds the license record from them.
   */
  @NotNull
  public static JBAccountInfoService.JbaLicense fetchLicense(@NotNull LicensedAsset product, long profile) {
    long fallbackKey = profile ^ 0x71b420da018eL;
    long typeKey = profile ^ 0x5fe38ced7b4dL;
    long packKey = profile ^ 0x6982392158f7L;
    // The flag is read once here, so the date handling and the report at the end use the same
    // value even if setEnabled runs meanwhile.
    boolean enabled = isEnabled();
    String id = (String) invoke(product, MemberLookup.args(profile ^ 0x16437d5bd3adL), -6725387767777236539L, profile);
    String fallbackLicense = (String) invoke(product, MemberLookup.args(fallbackKey >>> 16, (short) (fallbackKey << 48 >>> 48)), -6831780113999589136L, profile);
    // These three static calls pass argument lists shaped like fetchLicenseKind(long, asset),
    // fetchLicenseeType(high, asset, low) and fetchLicensePack(asset, high, low).
    JBAccountInfoService.LicenseKind kind = (JBAccountInfoService.LicenseKind) invoke(null, MemberLookup.args(profile ^ 0x109d36774b47L, product), -6676158865153594958L, profile);
    JBAccountInfoService.LicenseeType type = (JBAccountInfoService.LicenseeType) invoke(null, MemberLookup.args(typeKey >>> 16, product, (short) (typeKey << 48 >>> 48)), -6676050168655215886L, profile);
    JBAccountInfoService.LicensePack pack = (JBAccountInfoService.LicensePack) invoke(null, MemberLookup.args(product, packKey >>> 16, (short) (packKey << 48 >>> 48)), -6676523712723819763L, profile);
    String shortName = (String) invoke(product, MemberLookup.args(profile ^ 0x1b706dc8f41aL), -6818268405587813442L, profile);
    Date d = (Date) invoke(product, MemberLookup.args(profile ^ 0x105d1b50c6a9L), -6705233838349980452L, profile);
    // With the flag on, a missing date gives a null Instant in the record instead of a conversion.
    Instant date = (enabled && d == null) ? null : d.toInstant();
    JBAccountInfoService.JbaLicense result = new JBAccountInfoService.JbaLicense(id, fallbackLicense, kind, type, pack, shortName, date);
    // The report happens only for a positive profile with the flag off, and the record is returned
    // either way.
    if (profile > 0L && !enabled) {
      Flag.report("");
    }
    return result;
  }

  /**
   * With the flag on and a negative keyLow, three checks run in turn and the first true one
   * decides: ALL_PRODUCTS_PACK, DOTULTIMATE, then STUDENT, else NONE. With the flag off only the
   * first check runs, and it yields STUDENT when it is true and keyLow is positive, else NONE.
   */
  @NotNull
  private static JBAccountInfoService.LicensePack fetchLicensePack(@NotNull LicensedAsset asset, long keyHigh, short keyLow) {
    long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
    boolean enabled = isEnabled();
    JBAccountInfoService.LicensePack result;
    boolean matches = (Boolean) invoke(asset, MemberLookup.args(key ^ 0x75b06044e922L), -310768827139687721L, key);
    // A check that is skipped leaves matches unchanged, so the earlier outcome is tested again by
    // the next condition.
    if (keyLow < 0 && enabled && matches) {
      result = JBAccountInfoService.LicensePack.ALL_PRODUCTS_PACK;
    }
    else {
      if (keyLow < 0 && enabled) {
        matches = (Boolean) invoke(asset, MemberLookup.args(key ^ 0x59b1d0cdd7e8L), -310851117001642541L, key);
      }
      if (enabled && matches) {
        result = JBAccountInfoService.LicensePack.DOTULTIMATE;
      }
      else {
        if (enabled) {
          matches = (Boolean) invoke(asset, MemberLookup.args(key ^ 0x685c6dccc7c8L), -315120441742912057L, key);
        }
        // Example with the flag on and keyLow = -1: first check false, second false, third true
        // gives STUDENT.
        result = matches && (keyLow > 0 || enabled)
                 ? JBAccountInfoService.LicensePack.STUDENT
                 : JBAccountInfoService.LicensePack.NONE;
      }
    }
    return result;
  }

  /**
   * With the flag on, a negative target and a positive country, five checks run in turn and the
   * first true one wins: COMPANY, INDIVIDUAL, INDIVIDUAL, STUDENT, CLASSROOM, else UNKNOWN. With
   * the flag off only the first check runs, giving CLASSROOM when it is true and target is
   * positive.
   */
  @NotNull
  private static JBAccountInfoService.LicenseeType fetchLicenseeType(@NotNull long country, @NotNull LicensedAsset function, short target) {
    long key = country << 16 | (long) target << 48 >>> 48;
    long companyKey = key ^ 0x5e262aef4809L;
    long individualKey = key ^ 0x5f1008415d64L;
    boolean disabled = isDisabled();
    JBAccountInfoService.LicenseeType result;
    boolean matches = (Boolean) invoke(function, MemberLookup.args(companyKey >>> 16, (short) (companyKey << 48 >>> 48)), -2874952955838149649L, key);
    // The guards on target and country decide which checks run; when one is skipped, the previous
    // matches value carries into the following test.
    if (target <= 0 && !disabled && matches) {
      result = JBAccountInfoService.LicenseeType.COMPANY;
    }
    else {
      if (target <= 0 && !disabled) {
        matches = (Boolean) invoke(function, MemberLookup.args(key ^ 0x367a2fa6cfbfL), -2874705389151616144L, key);
      }
      // If target is zero this branch is passed over, so the outcome of the second check is what
      // the country test at the next step sees.
      if (target < 0 && !disabled && matches) {
        result = JBAccountInfoService.LicenseeType.INDIVIDUAL;
      }
      else {
        if (target < 0 && !disabled) {
          matches = (Boolean) invoke(function, MemberLookup.args(individualKey >>> 16, (short) (individualKey << 48 >>> 48)), -2874819149845167609L, key);
        }
        if (country > 0L && !disabled && matches) {
          result = JBAccountInfoService.LicenseeType.INDIVIDUAL;
        }
        else {
          if (country > 0L && !disabled) {
            matches = (Boolean) invoke(function, MemberLookup.args(key ^ 0x1eb9eec9867aL), -2874610173312528192L, key);
          }
          if (!disabled && matches) {
            result = JBAccountInfoService.LicenseeType.STUDENT;
          }
          else {
            if (!disabled) {
              matches = (Boolean) invoke(function, MemberLookup.args(key ^ 0x49902b5ef617L), -2874703708267863105L, key);
            }
            // Example with the flag off, target = 3 and a true first check: every earlier branch
            // is skipped and the result is CLASSROOM.
            result = matches && (target > 0 || !disabled)
                     ? JBAccountInfoService.LicenseeType.CLASSROOM
                     : JBAccountInfoService.LicenseeType.UNKNOWN;
          }
        }
      }
    }
    return result;
  }

  /**
   * Builds a text description of the asset and classifies it by prefix: with the flag on and a
   * non-negative asset key the first prefix means TRIAL and the second FREE; otherwise only the
   * first prefix is tested and means FREE. Anything else is STANDARD.
   */
  @NotNull
  private static JBAccountInfoService.LicenseKind fetchLicenseKind(@NotNull long asset, @NotNull LicensedAsset function) {
    long describeKey = asset ^ 0x604a1ddf9cecL;
    boolean enabled = isEnabled();
    final String description;
    // With the flag on, a function that is not an Owner gets an empty description, so only an
    // empty prefix could match it.
    if (!enabled || function instanceof Owner) {
      Owner owner = (Owner) function;
      // Two chained calls: the first gets a details object from the owner, the second renders it
      // with a fresh LicenseDescriber.
      Object details = invoke(owner, MemberLookup.args(asset ^ 0x1f3d98ef12f8L), -1530558980093264611L, asset);
      // String.valueOf turns a null result into the text "null" rather than failing at startsWith.
      description = String.valueOf(invoke(details, MemberLookup.args(describeKey >>> 16, new LicenseDescriber(), (short) (describeKey << 48 >>> 48)), -1530481883662631471L, asset));
    }
    else {
      description = "";
    }
    boolean matches = description.startsWith(decodeString(-915130740 + -(char) -5650, -915261810 - -(char) -9704, (int) asset));
    // A negative asset key with the flag on skips the TRIAL branch, so a first-prefix match
    // becomes FREE at the next test.
    if (asset >= 0L && enabled) {
      if (matches) {
        return JBAccountInfoService.LicenseKind.TRIAL;
      }
      matches = description.startsWith(decodeString(-915130740 + -(char) -5651, 915261810 - (char) -1103, (int) asset));
    }
    if (matches) {
      return JBAccountInfoService.LicenseKind.FREE;
    }
    return JBAccountInfoService.LicenseKind.STANDARD;
  }

  /**
   * Reads three settings through static calls, then a response object whose provider list is
   * mapped one to one into OAuth provider records.
   */
  @NotNull
  public static JBAccountInfoService.JbaServiceConfiguration fetchServiceConfiguration(long profile) throws IOException {
    long providersKey = profile ^ 0x694cfc55657cL;
    String productMetadataUrl = (String) invoke(null, MemberLookup.args(profile ^ 0x2c7f1d4711f5L), 2453215763758540029L, profile);
    String licensesUrl = (String) invoke(null, MemberLookup.args(profile ^ 0x63564ce2498fL), 2578166164382784447L, profile);
    String oauthProvider = (String) invoke(null, MemberLookup.args(profile ^ 0x75b6c1ae9b47L), 2465457185867799975L, profile);
    // The response object is used only to read the provider list from it.
    Object response = invoke(null, MemberLookup.args(profile ^ 0x65b029497d52L), 2539554446729682480L, profile);
    List<ModelEvent> providers = (List<ModelEvent>) invoke(response, MemberLookup.args(providersKey >>> 16, (short) (providersKey << 48 >>> 48)), 2500935637316717575L, profile);
    return new JBAccountInfoService.JbaServiceConfiguration(
      productMetadataUrl,
      licensesUrl,
      oauthProvider,
      ContainerUtil.map(providers, AccountServiceBridge::fetchOAuthProvider)
    );
  }

  /**
   * Uses a fixed seed instead of one from the caller, so every provider is read with the same
   * argument keys and lookups.
   */
  @NotNull
  private static JBAccountInfoService.JbaOAuthProvider fetchOAuthProvider(@NotNull ModelEvent jetOAuthProvider) {
    long seed = 28900828756505L;
    long redirectKey = seed ^ 0xe378bc6e92aL;
    String name = (String) invoke(jetOAuthProvider, MemberLookup.args(seed ^ 0x7b0d33e1014L), -5109570535199903241L, seed);
    String icon = (String) invoke(jetOAuthProvider, MemberLookup.args(seed ^ 0x1c81aecaf3e8L), -5079914931913002386L, seed);
    String redirectUrl = (String) invoke(jetOAuthProvider, MemberLookup.args(redirectKey >>> 16, (short) (redirectKey << 48 >>> 48)), -5079208269910633252L, seed);
    String alias = (String) invoke(jetOAuthProvider, MemberLookup.args(seed ^ 0x7cd50233de51L), -5079808811000095848L, seed);
    JBAccountInfoService.JbaOAuthProvider result = new JBAccountInfoService.JbaOAuthProvider(name, icon, redirectUrl, alias);
    return result;
  }

  /**
   * Returns null when the call fails with an IOException.
   */
  @Nullable
  private static String fetchAuthToken(long timeout) {
    try {
      return (String) invoke(null, MemberLookup.args(timeout ^ 0x32c5fccd1baaL), -5080420597225880698L, timeout);
    }
    catch (Exception e) {
      // an I/O failure means no token; anything else propagates
      if (e instanceof IOException) {
        return null;
      }
      // Rethrows any other exception as it is, checked ones included, without wrapping.
      throw sneakyThrow(e);
    }
  }

  /**
   * With the flag on, the event goes out on the application message bus to every AuthStateListener
   * subscribed to its topic; with no application yet the call does nothing.
   */
  public static void notifyAuthStateChanged(@Nullable JBAccountInfoService.JBAData data, long ready) {
    boolean enabled = isEnabled();
    final Application application = ApplicationManager.getApplication();
    Object listener = application;
    if (enabled) {
      if (application == null) {
        return;
      }
      // The MessageBus is taken from the application by a reflected call, not by a direct getter.
      final MessageBus bus = (MessageBus) invoke(application, MemberLookup.noArgs(), -3879207601874062107L, ready);
      // syncPublisher gives a proxy whose authStateChanged call reaches the subscribers during
      // this call.
      listener = bus.syncPublisher(JBAccountInfoService.AuthStateListener.TOPIC);
    }
    ((JBAccountInfoService.AuthStateListener) listener).authStateChanged(data);
  }

  /**
   * Fails fast with an IllegalStateException when the first check returns false; otherwise returns
   * the Flag from a second call.
   */
  @NotNull
  public static Flag getServiceInstance(long service) {
    long flagKey = service ^ 0xc54daffd45aL;
    if (!(Boolean) invoke(null, MemberLookup.args(service ^ 0x35549a444d10L), -5784133301316544615L, service)) {
      throw new IllegalStateException(decodeString(-207483810 - -(char) -798, 207352740 + (char) -29420, (int) service));
    }
    Flag flag = (Flag) invoke(null, MemberLookup.args(flagKey >>> 16, (short) (flagKey << 48 >>> 48)), -5831849888763348790L, service);
    return flag;
  }

  /**
   * With the flag on and a positive identifier, every character must be '_' or a letter or digit
   * as Character.isLetterOrDigit defines them, so "my_id2" passes and "a-b" fails at '-'. An empty
   * value passes.
   */
  public static void checkIdentifier(@NotNull String value, long identifier) {
    boolean enabled = isEnabled();
    char[] chars = value.toCharArray();
    int i = 0;
    while (i < chars.length) {
      char c = chars[i];
      if (identifier > 0L && enabled) {
        if (!(c == '_' || Character.isLetterOrDigit(c))) {
          // The message is a decoded prefix followed by the whole rejected value.
          throw new IllegalArgumentException(decodeString(-1577820660 - 14852, -1577820660 - 1134, (int) identifier) + value);
        }
        i++;
      }
      // With the flag off the loop ends after its first pass and no character is checked.
      if (!enabled) {
        break;
      }
    }
  }

  /**
   * Changes the flag for all callers at once, since it is a single static field.
   */
  public static void setEnabled(boolean value) {
    AccountServiceBridge.enabled = value;
  }

  public static boolean isEnabled() {
    return AccountServiceBridge.enabled;
  }

  /**
   * Always the negation of isEnabled, kept for conditions written in the negative form.
   */
  public static boolean isDisabled() {
    return !isEnabled();
  }

  /**
   * Still-encoded strings, one per slot, filled once by the static initializer.
   */
  private static final String[] encodedStrings;
  /**
   * Decoded cache with the same 23 slots; a slot stays null until decodeString first fills it.
   */
  private static final String[] decodedStrings;

  // Splits the packed table into its 23 encoded strings; the first part uses 6 as its first chunk length, the second 30
  static {
    String[] strings = new String[23];
    int count = 0;
    String packed = "";
    int packedLength = packed.length();
    // Sets the flag during class initialization, before any static method of the class can be
    // called.
    setEnabled(true);
    int chunkLength = 6;
    // Starts at -1 because the loop increments position before reading a chunk; after a chunk,
    // position points at the character that holds the next chunk length.
    int position = -1;
    int chunkKey = 103;
    boolean secondPart = false;
    while (true) {
      position++;
      // Reads exactly chunkLength characters; each one is XORed with chunkKey ^ mix, where mix
      // repeats every 7 characters, so characters 0 and 7 of a chunk get the same mask.
      char[] chars = packed.substring(position, position + chunkLength).toCharArray();
      for (int j = 0; j < chars.length; j++) {
        int mix;
        switch (j % 7) {
          case 0:
            mix = 121;
            break;
          case 1:
            mix = 80;
            break;
          case 2:
            mix = 17;
            break;
          case 3:
            mix = 33;
            break;
          case 4:
            mix = 23;
            break;
          case 5:
            mix = 69;
            break;
          default:
            mix = 71;
            break;
        }
        chars[j] = (char) (chars[j] ^ (chunkKey ^ mix));
      }
      // Slots are filled in reading order, first part then second.
      strings[count++] = new String(chars).intern();
      position += chunkLength;
      // While characters remain, the one after the chunk gives the length of the next chunk.
      if (position < packedLength) {
        chunkLength = packed.charAt(position);
        continue;
      }
      // The loop reads two parts, each with its own key and first chunk length, and stops when the
      // second part is used up.
      if (secondPart) {
        break;
      }
      packed = "";
      packedLength = packed.length();
      chunkLength = 30;
      position = -1;
      chunkKey = 126;
      secondPart = true;
    }
    // The decoded cache starts empty and is filled lazily.
    encodedStrings = strings;
    decodedStrings = new String[23];
  }

  // Decodes the string in the slot selected by slot and salt, caching the result
  static private String decodeString(int slot, int seed, int salt) {
    // The slot index is the low 16 bits of salt ^ slot ^ 0xFFFFA726; callers must give values that
    // land between 0 and 22.
    int i = (salt ^ slot ^ 0xFFFFA726) & 0xFFFF;
    // Repeat requests return the cached string, so each slot is decoded at most once while it
    // stays cached.
    if (decodedStrings[i] != null) {
      return decodedStrings[i];
    }
    char[] chars = encodedStrings[i].toCharArray();
    int key = 49;
    // The low byte of the first encoded character selects the key from the table; the value 255
    // has no case and keeps the default 49.
    switch (0xFF & chars[0]) {
      case 0:
        key = 60;
        break;
      case 1:
        key = 18;
        break;
      case 2:
        key = 74;
        break;
      case 3:
        key = 219;
        break;
      case 4:
        key = 145;
        break;
      case 5:
        key = 234;
        break;
      case 6:
        key = 20;
        break;
      case 7:
        key = 186;
        break;
      case 8:
        key = 5;
        break;
      case 9:
        key = 107;
        break;
      case 10:
        key = 12;
        break;
      case 11:
        key = 8;
        break;
      case 12:
        key = 238;
        break;
      case 13:
        key = 67;
        break;
      case 14:
        key = 76;
        break;
      case 15:
        key = 92;
        break;
      case 16:
        key = 143;
        break;
      case 17:
        key = 230;
        break;
      case 18:
        key = 200;
        break;
      case 19:
        key = 59;
        break;
      case 20:
        key = 37;
        break;
      case 21:
        key = 192;
        break;
      case 22:
        key = 70;
        break;
      case 23:
        key = 172;
        break;
      case 24:
        key = 83;
        break;
      case 25:
        key = 184;
        break;
      case 26:
        key = 157;
        break;
      case 27:
        key = 52;
        break;
      case 28:
        key = 139;
        break;
      case 29:
        key = 84;
        break;
      case 30:
        key = 205;
        break;
      case 31:
        key = 1;
        break;
      case 32:
        key = 216;
        break;
      case 33:
        key = 166;
        break;
      case 34:
        key = 164;
        break;
      case 35:
        key = 158;
        break;
      case 36:
        key = 89;
        break;
      case 37:
        key = 65;
        break;
      case 38:
        key = 119;
        break;
      case 39:
        key = 165;
        break;
      case 40:
        key = 82;
        break;
      case 41:
        key = 21;
        break;
      case 42:
        key = 251;
        break;
      case 43:
        key = 9;
        break;
      case 44:
        key = 106;
        break;
      case 45:
        key = 29;
        break;
      case 46:
        key = 159;
        break;
      case 47:
        key = 223;
        break;
      case 48:
        key = 4;
        break;
      case 49:
        key = 168;
        break;
      case 50:
        key = 2;
        break;
      case 51:
        key = 11;
        break;
      case 52:
        key = 147;
        break;
      case 53:
        key = 231;
        break;
      case 54:
        key = 58;
        break;
      case 55:
        key = 97;
        break;
      case 56:
        key = 196;
        break;
      case 57:
        key = 13;
        break;
      case 58:
        key = 140;
        break;
      case 59:
        key = 132;
        break;
      case 60:
        key = 7;
        break;
      case 61:
        key = 141;
        break;
      case 62:
        key = 66;
        break;
      case 63:
        key = 0;
        break;
      case 64:
        key = 180;
        break;
      case 65:
        key = 32;
        break;
      case 66:
        key = 199;
        break;
      case 67:
        key = 161;
        break;
      case 68:
        key = 111;
        break;
      case 69:
        key = 248;
        break;
      case 70:
        key = 51;
        break;
      case 71:
        key = 72;
        break;
      case 72:
        key = 181;
        break;
      case 73:
        key = 6;
        break;
      case 74:
        key = 115;
        break;
      case 75:
        key = 149;
        break;
      case 76:
        key = 183;
        break;
      case 77:
        key = 117;
        break;
      case 78:
        key = 170;
        break;
      case 79:
        key = 176;
        break;
      case 80:
        key = 179;
        break;
      case 81:
        key = 15;
        break;
      case 82:
        key = 242;
        break;
      case 83:
        key = 250;
        break;
      case 84:
        key = 213;
        break;
      case 85:
        key = 252;
        break;
      case 86:
        key = 53;
        break;
      case 87:
        key = 93;
        break;
      case 88:
        key = 171;
        break;
      case 89:
        key = 228;
        break;
      case 90:
        key = 148;
        break;
      case 91:
        key = 197;
        break;
      case 92:
        key = 154;
        break;
      case 93:
        key = 80;
        break;
      case 94:
        key = 41;
        break;
      case 95:
        key = 194;
        break;
      case 96:
        key = 62;
        break;
      case 97:
        key = 138;
        break;
      case 98:
        key = 45;
        break;
      case 99:
        key = 104;
        break;
      case 100:
        key = 224;
        break;
      case 101:
        key = 193;
        break;
      case 102:
        key = 151;
        break;
      case 103:
        key = 255;
        break;
      case 104:
        key = 217;
        break;
      case 105:
        key = 210;
        break;
      case 106:
        key = 220;
        break;
      case 107:
        key = 68;
        break;
      case 108:
        key = 144;
        break;
      case 109:
        key = 173;
        break;
      case 110:
        key = 56;
        break;
      case 111:
        key = 162;
        break;
      case 112:
        key = 27;
        break;
      case 113:
        key = 64;
        break;
      case 114:
        key = 81;
        break;
      case 115:
        key = 247;
        break;
      case 116:
        key = 39;
        break;
      case 117:
        key = 135;
        break;
      case 118:
        key = 198;
        break;
      case 119:
        key = 169;
        break;
      case 120:
        key = 17;
        break;
      case 121:
        key = 246;
        break;
      case 122:
        key = 23;
        break;
      case 123:
        key = 33;
        break;
      case 124:
        key = 237;
        break;
      case 125:
        key = 63;
        break;
      case 126:
        key = 48;
        break;
      case 127:
        key = 71;
        break;
      case 128:
        key = 142;
        break;
      case 129:
        key = 78;
        break;
      case 130:
        key = 187;
        break;
      case 131:
        key = 40;
        break;
      case 132:
        key = 112;
        break;
      case 133:
        key = 35;
        break;
      case 134:
        key = 22;
        break;
      case 135:
        key = 38;
        break;
      case 136:
        key = 131;
        break;
      case 137:
        key = 155;
        break;
      case 138:
        key = 57;
        break;
      case 139:
        key = 211;
        break;
      case 140:
        key = 218;
        break;
      case 141:
        key = 191;
        break;
      case 142:
        key = 244;
        break;
      case 143:
        key = 46;
        break;
      case 144:
        key = 232;
        break;
      case 145:
        key = 103;
        break;
      case 146:
        key = 225;
        break;
      case 147:
        key = 178;
        break;
      case 148:
        key = 175;
        break;
      case 149:
        key = 174;
        break;
      case 150:
        key = 113;
        break;
      case 151:
        key = 203;
        break;
      case 152:
        key = 110;
        break;
      case 153:
        key = 229;
        break;
      case 154:
        key = 249;
        break;
      case 155:
        key = 153;
        break;
      case 156:
        key = 167;
        break;
      case 157:
        key = 129;
        break;
      case 158:
        key = 87;
        break;
      case 159:
        key = 204;
        break;
      case 160:
        key = 16;
        break;
      case 161:
        key = 206;
        break;
      case 162:
        key = 30;
        break;
      case 163:
        key = 14;
        break;
      case 164:
        key = 125;
        break;
      case 165:
        key = 102;
        break;
      case 166:
        key = 245;
        break;
      case 167:
        key = 136;
        break;
      case 168:
        key = 42;
        break;
      case 169:
        key = 69;
        break;
      case 170:
        key = 126;
        break;
      case 171:
        key = 3;
        break;
      case 172:
        key = 127;
        break;
      case 173:
        key = 177;
        break;
      case 174:
        key = 209;
        break;
      case 175:
        key = 182;
        break;
      case 176:
        key = 130;
        break;
      case 177:
        key = 222;
        break;
      case 178:
        key = 133;
        break;
      case 179:
        key = 100;
        break;
      case 180:
        key = 160;
        break;
      case 181:
        key = 236;
        break;
      case 182:
        key = 227;
        break;
      case 183:
        key = 55;
        break;
      case 184:
        key = 28;
        break;
      case 185:
        key = 44;
        break;
      case 186:
        key = 19;
        break;
      case 187:
        key = 212;
        break;
      case 188:
        key = 185;
        break;
      case 189:
        key = 114;
        break;
      case 190:
        key = 50;
        break;
      case 191:
        key = 86;
        break;
      case 192:
        key = 26;
        break;
      case 193:
        key = 188;
        break;
      case 194:
        key = 235;
        break;
      case 195:
        key = 137;
        break;
      case 196:
        key = 254;
        break;
      case 197:
        key = 79;
        break;
      case 198:
        key = 101;
        break;
      case 199:
        key = 221;
        break;
      case 200:
        key = 95;
        break;
      case 201:
        key = 25;
        break;
      case 202:
        key = 241;
        break;
      case 203:
        key = 121;
        break;
      case 204:
        key = 214;
        break;
      case 205:
        key = 47;
        break;
      case 206:
        key = 109;
        break;
      case 207:
        key = 243;
        break;
      case 208:
        key = 150;
        break;
      case 209:
        key = 75;
        break;
      case 210:
        key = 208;
        break;
      case 211:
        key = 134;
        break;
      case 212:
        key = 31;
        break;
      case 213:
        key = 98;
        break;
      case 214:
        key = 189;
        break;
      case 215:
        key = 36;
        break;
      case 216:
        key = 34;
        break;
      case 217:
        key = 88;
        break;
      case 218:
        key = 94;
        break;
      case 219:
        key = 99;
        break;
      case 220:
        key = 10;
        break;
      case 221:
        key = 239;
        break;
      case 222:
        key = 105;
        break;
      case 223:
        key = 190;
        break;
      case 224:
        key = 233;
        break;
      case 225:
        key = 108;
        break;
      case 226:
        key = 120;
        break;
      case 227:
        key = 73;
        break;
      case 228:
        key = 163;
        break;
      case 229:
        key = 77;
        break;
      case 230:
        key = 226;
        break;
      case 231:
        key = 96;
        break;
      case 232:
        key = 207;
        break;
      case 233:
        key = 116;
        break;
      case 234:
        key = 90;
        break;
      case 235:
        key = 240;
        break;
      case 236:
        key = 202;
        break;
      case 237:
        key = 122;
        break;
      case 238:
        key = 215;
        break;
      case 239:
        key = 146;
        break;
      case 240:
        key = 118;
        break;
      case 241:
        key = 61;
        break;
      case 242:
        key = 195;
        break;
      case 243:
        key = 253;
        break;
      case 244:
        key = 43;
        break;
      case 245:
        key = 24;
        break;
      case 246:
        key = 54;
        break;
      case 247:
        key = 123;
        break;
      case 248:
        key = 128;
        break;
      case 249:
        key = 201;
        break;
      case 250:
        key = 156;
        break;
      case 251:
        key = 85;
        break;
      case 252:
        key = 152;
        break;
      case 253:
        key = 91;
        break;
      case 254:
        key = 124;
        break;

    }
    // Two byte masks come from the low and high bytes of seed ^ salt, each minus the key and
    // wrapped into 0 to 255; for a low byte of 10 and key 60 that gives -50, then 206.
    int mask = (seed ^ salt) & 0xFF;
    mask -= key;
    if (mask < 0) {
      mask = mask + 256;
    }
    int mask2 = ((seed ^ salt) & 0xFFFF) >>> 8;
    mask2 -= key;
    if (mask2 < 0) {
      mask2 = mask2 + 256;
    }
    // Even positions use the first mask and odd positions the second, and each mask is updated
    // only from characters of its own parity.
    for (int t = 0; t < chars.length; t++) {
      if (t % 2 == 0) {
        chars[t] ^= mask;
        // The update rotates the mask left by 5 within 8 bits (0x01 becomes 0x20) and XORs in the
        // just-decoded character, so each character depends on earlier ones of the same parity.
        mask = ((mask << 5 | mask >>> 3) ^ chars[t]) & 0xFF;
      } else {
        chars[t] ^= mask2;
        mask2 = ((mask2 << 5 | mask2 >>> 3) ^ chars[t]) & 0xFF;
      }
    }
    // Interning lets equal decoded strings share one instance.
    decodedStrings[i] = (new String(chars)).intern();

    return decodedStrings[i];
  }

  // Looks up the method behind methodKey and calls it, passing on the exception the called method itself throws
  private static Object invoke(Object target, Object[] args, long methodKey, long seed) {
    // Resolves the Method from the key and seed through MemberLookup; a null target works only
    // when that method is static.
    Method method = MemberLookup.method(methodKey, seed);
    try {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e) {
      // Unwraps the reflective wrapper, so callers see the called method's own exception, such as
      // an IOException, rather than InvocationTargetException.
      throw sneakyThrow(e.getTargetException());
    }
    catch (IllegalAccessException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * The cast to T is unchecked and erased, so any Throwable is thrown as it is without being
   * declared. The RuntimeException return type only lets callers write throw sneakyThrow(e); the
   * method never returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
