package com.intellij.ide.agreement;

import com.intellij.account.result.ActionResult;
import com.intellij.ide.consent.ConsentHandler;
import com.intellij.ide.consent.Flag;
import com.intellij.ide.license.LicensedAsset;
import com.intellij.ide.gdpr.EndUserAgreement;
import com.intellij.ide.gdpr.Version;
import com.intellij.openapi.application.ex.ApplicationInfoEx;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.diagnostic.Logger;
import com.jetbrains.codeWithMe.model.MemberLookup;
import com.jetbrains.crypto.auth.EntityTable;
import com.jetbrains.ls.responses.ObtainAgreementResponse;
import com.jetbrains.ls.responses.ResponseCode;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// we need fetch agreement with language, build date and a product code.
public class AgreementFetcher {
  private static final Logger LOG;
  private static final String agreementLabel;
  @NotNull private final String productCode;
  @NotNull private final String language;
  private final long           buildDate;
  private final boolean        eap;

  static {
    long key = 41929428528833L;
    String[] strings = new String[23];

    int count = 0;
    String encodedString = "";
    int encodedStringLength = "".length();
    char partLength = '\b';
    int i = -1;
    int partKey = 52;
    boolean lastSegment = false;
    // the table is stored as two segments of length-prefixed parts, each segment with its own key
    while (true) {
      i++;
      String encodedStringPart = encodedString.substring(i, i + partLength);
      char[] encodedStringPartChars = encodedStringPart.toCharArray();
      int j = 0;
      do {
        int mask;
        switch (j % 7) {
          case 0:
            mask = 112;
            break;
          case 1:
            mask = 12;
            break;
          case 2:
            mask = 44;
            break;
          case 3:
            mask = 53;
            break;
          case 4:
            mask = 65;
            break;
          case 5:
            mask = 30;
            break;
          default:
            mask = 34;
        }
        encodedStringPartChars[j] ^= partKey ^ mask;
        j++;
      } while (j < encodedStringPartChars.length);
      strings[count++] = new String(encodedStringPartChars).intern();
      if ((i += partLength) < encodedStringLength) {
        partLength = encodedString.charAt(i);
        continue;
      }
      if (lastSegment) {
        break;
      }
      encodedString = "";
      encodedStringLength = "".length();
      partLength = '\u000f';
      i = -1;
      partKey = 8;
      lastSegment = true;
    }

    encodedStrings = strings;
    decodedStrings = new String[23];
    agreementLabel = decode(-1957787093, -1957775151, (int) key);
    LOG = Logger.getInstance(decode(-1957792590 - -5508, -1957792590 - -4307, (int) key));
  }

  private final static String [] encodedStrings;
  private final static String [] decodedStrings;

  public AgreementFetcher(@NotNull String productCode, @NotNull String language) {
    long key = 33193507326968L;
    this.productCode = productCode;
    this.language = language;
    final ApplicationInfoEx appInfo = ApplicationInfoImpl.getShadowInstance();
    buildDate = Long.parseLong(new SimpleDateFormat(decode(-2000128200 - -(char) -2100, -2000128200 - -(char) -13802, (int) key), Locale.US).format(appInfo.getMajorReleaseBuildDate().getTime()));
    eap = appInfo.isEAP();
  }

  @NotNull
  private Version fetchAcceptedVersion() {
    Version version = EndUserAgreement.getAcceptedVersion(language);
    return version;
  }

  public void updateAgreement() {
    long key = 116484271143280L;
    long handlerKey = key ^ 0x55a1cd39034eL;
    long handlerKeyHigh = handlerKey >>> 16;
    int handlerKeyLow = (int) (handlerKey << 48 >>> 48);
    long flagKey = key ^ 0x3b02d431d759L;
    long resultKey = key ^ 0xc99842f801bL;
    long sourceKey = key ^ 0x210596c11d93L;
    long valueKey = key ^ 0x30832d95197fL;
    long fallbackIdKey = key ^ 0x211b3bbbd801L;
    long fallbackIdKeyHigh = fallbackIdKey >>> 16;
    int fallbackIdKeyLow = (int) (fallbackIdKey << 48 >>> 48);
    long labelKey = key ^ 0x46ec663a0a22L;
    Version version = fetchAcceptedVersion();
    if (version.isUnknown()) {
      return;
    }
    LOG.info(decode(-463070310 - 32269, -463070310 - 12732, (int) key) + language
             + decode(-463070310 - 32268, 463070310 + 27602, (int) key));

    try {
      String label = null;
      // members are resolved by id at runtime
      Object[] handlerArgs = MemberLookup.args(handlerKeyHigh, (short) handlerKeyLow);
      Method handlerMethod = MemberLookup.method(8648391887068934110L, key);
      ConsentHandler handler;
      try {
        handler = (ConsentHandler) handlerMethod.invoke(null, handlerArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] flagArgs = MemberLookup.args(flagKey);
      Method flagMethod = MemberLookup.method(8714470102933398521L, key);
      Flag flag;
      try {
        flag = (Flag) flagMethod.invoke(handler, flagArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] resultArgs = MemberLookup.args(resultKey);
      Method resultMethod = MemberLookup.method(8649836163605113344L, key);
      ActionResult result;
      try {
        result = (ActionResult) resultMethod.invoke(flag, resultArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] sourceArgs = MemberLookup.args(sourceKey);
      Method sourceMethod = MemberLookup.method(8692342072246830077L, key);
      Object source;
      try {
        source = sourceMethod.invoke(null, sourceArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] valueArgs = MemberLookup.args(valueKey);
      Method valueMethod = MemberLookup.method(8710064983703049365L, key);
      Object value;
      try {
        value = valueMethod.invoke(source, valueArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] idArgs = MemberLookup.noArgs();
      Method idMethod = MemberLookup.method(8709982712059774057L, key);
      String id;
      try {
        id = (String) idMethod.invoke(value, idArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (result instanceof LicensedAsset) {
        LicensedAsset asset = (LicensedAsset) result;
        if (id == null) {
          Object[] fallbackIdArgs = MemberLookup.args(fallbackIdKeyHigh, (short) fallbackIdKeyLow);
          Method fallbackIdMethod = MemberLookup.method(8700941843650300287L, key);
          try {
            id = (String) fallbackIdMethod.invoke(asset, fallbackIdArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        Object[] labelArgs = MemberLookup.args(labelKey);
        Method labelMethod = MemberLookup.method(8873727176810213450L, key);
        try {
          label = (String) labelMethod.invoke(asset, labelArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      try {
        obtainAndStoreAgreement(version, label, id);
      }
      catch (Throwable ignore) {
      }
    }
    catch (Throwable ignore) {
    }
  }

  private void obtainAndStoreAgreement(@NotNull Version version,
                                       @Nullable String label,
                                       @Nullable String id)
          throws IOException, EntityTable {
    long key = 5500632712452L;
    long requestKey = key ^ 0x4ade3fd7942eL;
    String errorText = null;
    try {
      try {
        Object[] requestArgs = MemberLookup.args(productCode,
                                                 language,
                                                 version.toString(),
                                                 label, id, null,
                                                 buildDate, requestKey, eap);
        Method requestMethod = MemberLookup.method(4950086045862930958L, key);
        ObtainAgreementResponse response;
        try {
          response = (ObtainAgreementResponse) requestMethod.invoke(null, requestArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] codeArgs = MemberLookup.noArgs();
        Method codeMethod = MemberLookup.method(4698116307459114915L, key);
        ResponseCode code;
        try {
          code = (ResponseCode) codeMethod.invoke(response, codeArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (code == ResponseCode.OK) {
          Object[] contentArgs = MemberLookup.noArgs();
          Method contentMethod = MemberLookup.method(4698269034906500513L, key);
          final String content;
          try {
            content = (String) contentMethod.invoke(response, contentArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          String actualLanguage = language;
          if (content != null && !content.isEmpty()) {
            LOG.info(decode(1220392770 - 5447, 1220392770 + 5580, (int) key) + actualLanguage
                     + decode(1220392770 - 5446, -1220392770 - -6988, (int) key));
            actualLanguage = language;
            EndUserAgreement.updateContent(actualLanguage, content);
          } else {
            LOG.info(decode(1220392770 - 5445, 1220392770 + 9614, (int) key) + language
                     + decode(1220392770 - 5444, 1220392770 - 7868, (int) key));
          }
        }
        else {
          Object[] descriptionArgs = MemberLookup.noArgs();
          Method descriptionMethod = MemberLookup.method(4698233796544000658L, key);
          try {
            errorText = (String) descriptionMethod.invoke(response, descriptionArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      }
      catch (IOException | EntityTable e) {
        errorText = e.getMessage();
        throw e;
      }
    }
    catch (Throwable e) {
      if (errorText != null) {
        LOG.info(decode(1220392770 - 5457, -1220392770 - 1672, (int) key) + language
                 + decode(1220392770 - 5456, -1220392770 - 6749, (int) key) + errorText);
      }
      throw rethrow(e);
    }
    if (errorText != null) {
      LOG.info(decode(1220392770 - 5443, 1220392770 - 10028, (int) key) + language
               + decode(1220392770 - 5458, -1220392770 - 572, (int) key) + errorText);
    }
  }


  /*
  decodes the string at the index derived from the keys and caches it
   */

  private static String decode(int key0, int key1, int key2) {
    String decodedString = null;
    int index = (key0 ^ key2 ^ 0xffffe4fc) & 0xffff;
    if ((decodedString = AgreementFetcher.decodedStrings[index]) == null) {
      char[] encodedStringChars = AgreementFetcher.encodedStrings[index].toCharArray();
      int shift;
      switch (encodedStringChars[(0 + 0)] & 0xFF) {
        case 0: shift = 206; break;
        case 1: shift = 207; break;
        case 2: shift = 229; break;
        case 3: shift = 171; break;
        case 4: shift = 238; break;
        case 5: shift = 193; break;
        case 6: shift = 227; break;
        case 7: shift = 152; break;
        case 8: shift = 21; break;
        case 9: shift = 162; break;
        case 10: shift = 36; break;
        case 11: shift = 196; break;
        case 12: shift = 40; break;
        case 13: shift = 141; break;
        case 14: shift = 64; break;
        case 15: shift = 168; break;
        case 16: shift = 149; break;
        case 17: shift = 245; break;
        case 18: shift = 148; break;
        case 19: shift = 85; break;
        case 20: shift = 43; break;
        case 21: shift = 251; break;
        case 22: shift = 71; break;
        case 23: shift = 226; break;
        case 24: shift = 82; break;
        case 25: shift = 144; break;
        case 26: shift = 15; break;
        case 27: shift = 187; break;
        case 28: shift = 181; break;
        case 29: shift = 242; break;
        case 30: shift = 225; break;
        case 31: shift = 114; break;
        case 32: shift = 205; break;
        case 33: shift = 253; break;
        case 34: shift = 0; break;
        case 35: shift = 215; break;
        case 36: shift = 42; break;
        case 37: shift = 172; break;
        case 38: shift = 214; break;
        case 39: shift = 176; break;
        case 40: shift = 130; break;
        case 41: shift = 159; break;
        case 42: shift = 231; break;
        case 43: shift = 188; break;
        case 44: shift = 32; break;
        case 45: shift = 19; break;
        case 46: shift = 95; break;
        case 47: shift = 67; break;
        case 48: shift = 198; break;
        case 49: shift = 134; break;
        case 50: shift = 233; break;
        case 51: shift = 110; break;
        case 52: shift = 250; break;
        case 53: shift = 161; break;
        case 54: shift = 219; break;
        case 55: shift = 218; break;
        case 56: shift = 1; break;
        case 57: shift = 185; break;
        case 58: shift = 11; break;
        case 59: shift = 61; break;
        case 60: shift = 24; break;
        case 61: shift = 3; break;
        case 62: shift = 7; break;
        case 63: shift = 178; break;
        case 64: shift = 108; break;
        case 65: shift = 33; break;
        case 66: shift = 212; break;
        case 67: shift = 60; break;
        case 68: shift = 208; break;
        case 69: shift = 170; break;
        case 70: shift = 27; break;
        case 71: shift = 77; break;
        case 72: shift = 241; break;
        case 73: shift = 35; break;
        case 74: shift = 132; break;
        case 75: shift = 73; break;
        case 76: shift = 138; break;
        case 77: shift = 129; break;
        case 78: shift = 22; break;
        case 79: shift = 165; break;
        case 80: shift = 37; break;
        case 81: shift = 29; break;
        case 82: shift = 20; break;
        case 83: shift = 31; break;
        case 84: shift = 39; break;
        case 85: shift = 18; break;
        case 86: shift = 133; break;
        case 87: shift = 72; break;
        case 88: shift = 9; break;
        case 89: shift = 14; break;
        case 90: shift = 45; break;
        case 91: shift = 249; break;
        case 92: shift = 173; break;
        case 93: shift = 156; break;
        case 94: shift = 235; break;
        case 95: shift = 166; break;
        case 96: shift = 81; break;
        case 97: shift = 154; break;
        case 98: shift = 119; break;
        case 99: shift = 117; break;
        case 100: shift = 191; break;
        case 101: shift = 113; break;
        case 102: shift = 100; break;
        case 103: shift = 96; break;
        case 104: shift = 122; break;
        case 105: shift = 183; break;
        case 106: shift = 254; break;
        case 107: shift = 118; break;
        case 108: shift = 177; break;
        case 109: shift = 199; break;
        case 110: shift = 10; break;
        case 111: shift = 111; break;
        case 112: shift = 190; break;
        case 113: shift = 230; break;
        case 114: shift = 124; break;
        case 115: shift = 228; break;
        case 116: shift = 49; break;
        case 117: shift = 151; break;
        case 118: shift = 220; break;
        case 119: shift = 246; break;
        case 120: shift = 17; break;
        case 121: shift = 146; break;
        case 122: shift = 13; break;
        case 123: shift = 41; break;
        case 124: shift = 54; break;
        case 125: shift = 169; break;
        case 126: shift = 103; break;
        case 127: shift = 25; break;
        case 128: shift = 174; break;
        case 129: shift = 120; break;
        case 130: shift = 186; break;
        case 131: shift = 164; break;
        case 132: shift = 143; break;
        case 133: shift = 87; break;
        case 134: shift = 5; break;
        case 135: shift = 66; break;
        case 136: shift = 38; break;
        case 137: shift = 234; break;
        case 138: shift = 139; break;
        case 139: shift = 6; break;
        case 140: shift = 78; break;
        case 141: shift = 92; break;
        case 142: shift = 86; break;
        case 143: shift = 252; break;
        case 144: shift = 163; break;
        case 145: shift = 137; break;
        case 146: shift = 109; break;
        case 147: shift = 131; break;
        case 148: shift = 23; break;
        case 149: shift = 62; break;
        case 150: shift = 222; break;
        case 151: shift = 155; break;
        case 152: shift = 192; break;
        case 153: shift = 68; break;
        case 154: shift = 107; break;
        case 155: shift = 90; break;
        case 156: shift = 74; break;
        case 157: shift = 50; break;
        case 158: shift = 83; break;
        case 159: shift = 121; break;
        case 160: shift = 153; break;
        case 161: shift = 195; break;
        case 162: shift = 232; break;
        case 163: shift = 157; break;
        case 164: shift = 106; break;
        case 165: shift = 116; break;
        case 166: shift = 150; break;
        case 167: shift = 34; break;
        case 168: shift = 46; break;
        case 169: shift = 91; break;
        case 170: shift = 97; break;
        case 171: shift = 115; break;
        case 172: shift = 182; break;
        case 173: shift = 216; break;
        case 174: shift = 4; break;
        case 175: shift = 59; break;
        case 176: shift = 184; break;
        case 177: shift = 101; break;
        case 178: shift = 16; break;
        case 179: shift = 255; break;
        case 180: shift = 58; break;
        case 181: shift = 69; break;
        case 182: shift = 56; break;
        case 183: shift = 80; break;
        case 184: shift = 221; break;
        case 185: shift = 63; break;
        case 186: shift = 248; break;
        case 187: shift = 142; break;
        case 188: shift = 201; break;
        case 189: shift = 200; break;
        case 190: shift = 52; break;
        case 191: shift = 123; break;
        case 192: shift = 247; break;
        case 193: shift = 75; break;
        case 194: shift = 51; break;
        case 195: shift = 167; break;
        case 196: shift = 125; break;
        case 197: shift = 136; break;
        case 198: shift = 209; break;
        case 199: shift = 237; break;
        case 200: shift = 8; break;
        case 201: shift = 236; break;
        case 202: shift = 175; break;
        case 203: shift = 126; break;
        case 204: shift = 98; break;
        case 205: shift = 99; break;
        case 206: shift = 211; break;
        case 207: shift = 65; break;
        case 208: shift = 197; break;
        case 209: shift = 89; break;
        case 210: shift = 76; break;
        case 211: shift = 53; break;
        case 212: shift = 179; break;
        case 213: shift = 104; break;
        case 214: shift = 2; break;
        case 215: shift = 213; break;
        case 216: shift = 160; break;
        case 217: shift = 93; break;
        case 218: shift = 112; break;
        case 219: shift = 79; break;
        case 220: shift = 47; break;
        case 221: shift = 189; break;
        case 222: shift = 12; break;
        case 223: shift = 84; break;
        case 224: shift = 243; break;
        case 225: shift = 240; break;
        case 226: shift = 30; break;
        case 227: shift = 140; break;
        case 228: shift = 223; break;
        case 229: shift = 180; break;
        case 230: shift = 202; break;
        case 231: shift = 44; break;
        case 232: shift = 127; break;
        case 233: shift = 26; break;
        case 234: shift = 88; break;
        case 235: shift = 147; break;
        case 236: shift = 145; break;
        case 237: shift = 239; break;
        case 238: shift = 128; break;
        case 239: shift = 28; break;
        case 240: shift = 57; break;
        case 241: shift = 203; break;
        case 242: shift = 224; break;
        case 243: shift = 158; break;
        case 244: shift = 217; break;
        case 245: shift = 204; break;
        case 246: shift = 105; break;
        case 247: shift = 135; break;
        case 248: shift = 102; break;
        case 249: shift = 48; break;
        case 250: shift = 210; break;
        case 251: shift = 55; break;
        case 252: shift = 94; break;
        case 253: shift = 244; break;
        case 254: shift = 194; break;
        default: shift = 70; break;
      }
      int h = ((key1 ^ key2) & 0xFF) - shift;
      if (h < 0) h+=256;
      int l = (((key1 ^ key2) & 0xFFFF) >>> 8) - shift;
      if (l < 0) l+=256;
      for (int j = 0; j < encodedStringChars.length; j++) {
        switch(j % 2) {
          case 0:
            encodedStringChars[j] ^= h;
            h = (encodedStringChars[j] ^ ((h << 5) | (h >>> 3))) & 0xFF;
            break;
          default:
            encodedStringChars[j] ^= l;
            l = (encodedStringChars[j] ^ ((l << 5) | (l >>> 3))) & 0xFF;
            break;
        }
      }
      AgreementFetcher.decodedStrings[index] = decodedString = new String(encodedStringChars).intern();
    }
    return decodedString;
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
