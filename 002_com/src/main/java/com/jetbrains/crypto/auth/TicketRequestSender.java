/*
 * Builds ticket requests (ping, obtain, prolong, release), sends them, and checks the replies to
 * floating requests, doing nearly every step through methods and fields that MemberLookup resolves
 * from a numeric id and the caller's key. Each send method derives several keys from its key
 * argument by XOR and calls static helpers for the values the request needs. It fills a request
 * object through its constructor, setBuildNumber and reflective instance calls. A final static
 * call then takes the host name, the request and a derived send key, and its result is cast to the
 * matching response type. sendFloatingRequest also checks an OK reply's ticket signature and
 * expiry, while decodeString decrypts and caches entries of a small string table built by the
 * static initializer.
 */
package com.jetbrains.crypto.auth;

import com.intellij.account.core.errors.ReflectiveCallError;
import com.jetbrains.codeWithMe.model.MemberLookup;
import com.jetbrains.ls.requests.AbstractRequest;
import com.jetbrains.ls.requests.ObtainTicketRequest;
import com.jetbrains.ls.requests.PingRequest;
import com.jetbrains.ls.requests.ProlongTicketRequest;
import com.jetbrains.ls.requests.ReleaseTicketRequest;
import com.jetbrains.ls.responses.AbstractFloatingResponse;
import com.jetbrains.ls.responses.ObtainTicketResponse;
import com.jetbrains.ls.responses.PingResponse;
import com.jetbrains.ls.responses.ProlongTicketResponse;
import com.jetbrains.ls.responses.ReleaseTicketResponse;
import com.jetbrains.ls.responses.ResponseCode;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * All members are static, and the only state is the two string tables filled in the static
 * initializer.
 */
public class TicketRequestSender extends TicketClientBase {
  /**
   * Encrypted string table, filled once by the static initializer; decodeString reads it by index
   * and never changes it.
   */
  private static final String[] $encodedStrings;
  /**
   * Cache parallel to $encodedStrings: slot i holds the decrypted form of encoded entry i, or null
   * until decodeString first asks for it.
   */
  private static final String[] $decodedStrings;

  /**
   * Returns the PingResponse produced by the final reflective send; any exception thrown inside a
   * looked-up method reaches the caller as itself, checked or not.
   */
  public static PingResponse sendPingRequest(String hostName, long key, String clientName, Map parameters)
      throws ServiceRegistry, IOException {
    try {
      // Each helper call gets its own key, made by XORing the caller's key with a fixed constant,
      // so every step depends on the same key argument.
      long firstKey = key ^ 0x74c9b8f54193L;
      long firstKeyHigh = firstKey >>> 16;
      // Splits a derived key into its bits above the low 16 and its low 16 bits, for example
      // 0x123456789ABC into high 0x12345678 and low 0x9ABC; the pair is passed as (long, short),
      // the same shape that resolveHostName joins back together.
      int firstKeyLow = (int) (firstKey << 48 >>> 48);
      long secondKey = key ^ 0x33dc8362aee2L;
      long secondKeyHigh = secondKey >>> 16;
      int secondKeyLow = (int) (secondKey << 48 >>> 48);
      long thirdKey = key ^ 0x6e6246415c56L;
      long fourthKey = key ^ 0x2e43572c8da7L;
      long fourthKeyHigh = fourthKey >>> 16;
      int fourthKeyLow = (int) (fourthKey << 48 >>> 48);
      long sendKey = key ^ 0x529c30b20921L;
      PingRequest pingRequest = new PingRequest();
      // The first static call takes the split key and clientName, and its result is passed
      // straight into an instance call on pingRequest; the next two static calls are chained the
      // same way.
      Object[] args = MemberLookup.args(firstKeyHigh, (short) firstKeyLow, clientName);
      Method method = MemberLookup.method(-2713473725032967317L, key);
      Object value;
      try {
        // A null target makes invoke call a static method; unwrapping InvocationTargetException
        // lets the looked-up method's own exception propagate instead of the reflection wrapper.
        value = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(value);
      method = MemberLookup.method(-2610675951203494245L, key);
      try {
        // Invoking on pingRequest means this looked-up method is an instance method of the request
        // and changes that object in place.
        method.invoke(pingRequest, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(secondKeyHigh, (short) secondKeyLow);
      method = MemberLookup.method(-2610419960295353234L, key);
      try {
        value = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(value);
      method = MemberLookup.method(-2610512815435797740L, key);
      try {
        method.invoke(pingRequest, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(thirdKey);
      method = MemberLookup.method(-2611434915701011293L, key);
      try {
        value = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(value);
      method = MemberLookup.method(-2611491536136290083L, key);
      try {
        method.invoke(pingRequest, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(clientName);
      method = MemberLookup.method(-2611288251521065162L, key);
      try {
        method.invoke(pingRequest, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(fourthKeyHigh, (short) fourthKeyLow);
      method = MemberLookup.method(-2741382471665564444L, key);
      // The build number is the one value set through a direct setter rather than a reflective
      // call.
      String buildNumber;
      try {
        buildNumber = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      pingRequest.setBuildNumber(buildNumber);
      args = MemberLookup.noArgs();
      method = MemberLookup.method(-2753308925554790450L, key);
      long salt;
      try {
        // The looked-up method's result is unboxed from Long, so a null return would end here with
        // a NullPointerException.
        salt = (Long) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(salt);
      method = MemberLookup.method(-2611365583015211355L, key);
      try {
        method.invoke(pingRequest, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The caller's parameters map is applied to the request by a reflective instance call just
      // before sending, after all other values are set.
      args = MemberLookup.args(parameters);
      method = MemberLookup.method(-2611135100469658385L, key);
      try {
        method.invoke(pingRequest, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The send call takes the host, the fully built request and a key derived separately from
      // the ones used to build it.
      args = MemberLookup.args(hostName, pingRequest, sendKey);
      method = MemberLookup.method(-2611189648870185677L, key);
      try {
        value = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The send result is cast to PingResponse, so a reply of another type fails here with
      // ClassCastException.
      return (PingResponse) value;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Builds an ObtainTicketRequest from a salt, four strings from static helpers and the caller's
   * version, duration and forced flag, then sends it like sendPingRequest does.
   */
  public static ObtainTicketResponse sendObtainTicketRequest(String hostName, String clientName, int version, long key,
      int duration, boolean forced, Map parameters) throws ServiceRegistry, IOException {
    try {
      // Five derived keys feed the five helper calls in order, and a sixth goes to the send call.
      long firstKey = key ^ 0xcb9121af3e8L;
      long firstKeyHigh = firstKey >>> 16;
      int firstKeyLow = (int) (firstKey << 48 >>> 48);
      long secondKey = key ^ 0x1612ecaeee2dL;
      long thirdKey = key ^ 0x4bac298d1c99L;
      long thirdKeyHigh = thirdKey >>> 16;
      int thirdKeyLow = (int) (thirdKey << 48 >>> 48);
      long fourthKey = key ^ 0x17666942b0e7L;
      long fifthKey = key ^ 0x5633fdc33fdcL;
      long fifthKeyHigh = fifthKey >>> 16;
      int fifthKeyLow = (int) (fifthKey << 48 >>> 48);
      long sendKey = key ^ 0x2aec9a5dbb5aL;
      // The salt is fetched first because the constructor below needs it together with every
      // helper string.
      Object[] args = MemberLookup.noArgs();
      Method method = MemberLookup.method(7760036882033630645L, key);
      long salt;
      try {
        salt = (Long) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The split first key and clientName go to a static call whose String result becomes the
      // constructor's nameDigest argument.
      args = MemberLookup.args(firstKeyHigh, (short) firstKeyLow, clientName);
      method = MemberLookup.method(7506575299977568528L, key);
      String nameDigest;
      try {
        nameDigest = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(secondKey);
      method = MemberLookup.method(7618166111124160216L, key);
      String hostInfo;
      try {
        hostInfo = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(thirdKeyHigh, (short) thirdKeyLow);
      method = MemberLookup.method(7619690969426699797L, key);
      String productInfo;
      try {
        productInfo = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(fourthKey);
      method = MemberLookup.method(7750593495632745427L, key);
      String systemInfo;
      try {
        systemInfo = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Unlike the ping request, this request takes its values through the constructor, so all
      // helper calls must finish before it is built.
      ObtainTicketRequest obtainTicketRequest = new ObtainTicketRequest(salt, clientName, version, duration, forced,
          nameDigest, hostInfo, productInfo, systemInfo);
      args = MemberLookup.args(fifthKeyHigh, (short) fifthKeyLow);
      method = MemberLookup.method(7750659062241162911L, key);
      String buildNumber;
      try {
        buildNumber = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The build number is set after construction because the constructor has no slot for it.
      obtainTicketRequest.setBuildNumber(buildNumber);
      args = MemberLookup.args(parameters);
      method = MemberLookup.method(7617867379700928148L, key);
      try {
        method.invoke(obtainTicketRequest, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Sends with argument order (host, request, key), the same as the other builders and
      // different from sendFloatingRequest.
      args = MemberLookup.args(hostName, obtainTicketRequest, sendKey);
      method = MemberLookup.method(7617918664461113160L, key);
      Object value;
      try {
        value = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return (ObtainTicketResponse) value;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Builds and sends a ProlongTicketRequest for ticketId, following the same order as
   * sendObtainTicketRequest: salt, helper strings, constructor, build number, parameters, send.
   */
  public static ProlongTicketResponse sendProlongTicketRequest(String hostName, String clientName, long key,
      String ticketId, Map parameters) throws ServiceRegistry, IOException {
    try {
      long firstKey = key ^ 0x7c54066ac2d0L;
      long firstKeyHigh = firstKey >>> 16;
      int firstKeyLow = (int) (firstKey << 48 >>> 48);
      long secondKey = key ^ 0x66fff8dedf15L;
      long thirdKey = key ^ 0x3b413dfd2da1L;
      long thirdKeyHigh = thirdKey >>> 16;
      int thirdKeyLow = (int) (thirdKey << 48 >>> 48);
      long fourthKey = key ^ 0x678b7d3281dfL;
      long fifthKey = key ^ 0x26dee9b30ee4L;
      long fifthKeyHigh = fifthKey >>> 16;
      int fifthKeyLow = (int) (fifthKey << 48 >>> 48);
      long sendKey = key ^ 0x5a018e2d8a62L;
      Object[] args = MemberLookup.noArgs();
      Method method = MemberLookup.method(6523816466909457549L, key);
      long salt;
      try {
        salt = (Long) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // This call takes ticketId as its string argument, and its result is used as the request's
      // nameDigest.
      args = MemberLookup.args(firstKeyHigh, (short) firstKeyLow, ticketId);
      method = MemberLookup.method(6418973740860854312L, key);
      String nameDigest;
      try {
        nameDigest = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(secondKey);
      method = MemberLookup.method(6377476790566866912L, key);
      String hostInfo;
      try {
        hostInfo = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(thirdKeyHigh, (short) thirdKeyLow);
      method = MemberLookup.method(6379037151205398317L, key);
      String productInfo;
      try {
        productInfo = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(fourthKey);
      method = MemberLookup.method(6536925747751461611L, key);
      String systemInfo;
      try {
        systemInfo = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The constructor takes both clientName and ticketId, along with the salt and the four
      // helper strings.
      ProlongTicketRequest prolongTicketRequest = new ProlongTicketRequest(salt, clientName, ticketId, nameDigest,
          hostInfo, productInfo, systemInfo);
      args = MemberLookup.args(fifthKeyHigh, (short) fifthKeyLow);
      method = MemberLookup.method(6536886585210423207L, key);
      String buildNumber;
      try {
        buildNumber = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      prolongTicketRequest.setBuildNumber(buildNumber);
      args = MemberLookup.args(parameters);
      method = MemberLookup.method(6377214618588954540L, key);
      try {
        method.invoke(prolongTicketRequest, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The reply from the send call is cast to ProlongTicketResponse on return.
      args = MemberLookup.args(hostName, prolongTicketRequest, sendKey);
      method = MemberLookup.method(6377158940948817520L, key);
      Object value;
      try {
        value = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return (ProlongTicketResponse) value;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Takes key as its first parameter, unlike the other builders, so callers must pass arguments in
   * this order.
   */
  public static ReleaseTicketResponse sendReleaseTicketRequest(long key, String hostName, String ticketId,
      String clientName, Map parameters) throws ServiceRegistry, IOException {
    try {
      long firstKey = key ^ 0x27d25632e63bL;
      long firstKeyHigh = firstKey >>> 16;
      int firstKeyLow = (int) (firstKey << 48 >>> 48);
      long secondKey = key ^ 0x3d79a886fbfeL;
      long thirdKey = key ^ 0x60c76da5094aL;
      long thirdKeyHigh = thirdKey >>> 16;
      int thirdKeyLow = (int) (thirdKey << 48 >>> 48);
      long fourthKey = key ^ 0x3c0d2d6aa534L;
      long fifthKey = key ^ 0x7d58b9eb2a0fL;
      long fifthKeyHigh = fifthKey >>> 16;
      int fifthKeyLow = (int) (fifthKey << 48 >>> 48);
      long sendKey = key ^ 0x187de75ae89L;
      // The salt comes from a no-argument static call and is unboxed from Long.
      Object[] args = MemberLookup.noArgs();
      Method method = MemberLookup.method(9106871105886570598L, key);
      long salt;
      try {
        salt = (Long) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(firstKeyHigh, (short) firstKeyLow, clientName);
      method = MemberLookup.method(9079148125956502723L, key);
      String nameDigest;
      try {
        nameDigest = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(secondKey);
      method = MemberLookup.method(8964981153648962315L, key);
      String hostInfo;
      try {
        hostInfo = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(thirdKeyHigh, (short) thirdKeyLow);
      method = MemberLookup.method(8966033520586011590L, key);
      String productInfo;
      try {
        productInfo = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = MemberLookup.args(fourthKey);
      method = MemberLookup.method(9105302986683090432L, key);
      String systemInfo;
      try {
        systemInfo = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Built from the same kind of values as the prolong request, with ticketId naming the ticket
      // to release.
      ReleaseTicketRequest releaseTicketRequest = new ReleaseTicketRequest(salt, clientName, ticketId, nameDigest,
          hostInfo, productInfo, systemInfo);
      args = MemberLookup.args(fifthKeyHigh, (short) fifthKeyLow);
      method = MemberLookup.method(9105421039808275276L, key);
      String buildNumber;
      try {
        buildNumber = (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      releaseTicketRequest.setBuildNumber(buildNumber);
      args = MemberLookup.args(parameters);
      method = MemberLookup.method(8965313831948786503L, key);
      try {
        method.invoke(releaseTicketRequest, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Sends the request; the reply is cast to ReleaseTicketResponse.
      args = MemberLookup.args(hostName, releaseTicketRequest, sendKey);
      method = MemberLookup.method(8965369171159138971L, key);
      Object value;
      try {
        value = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      return (ReleaseTicketResponse) value;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends an already built request and, when checks apply, returns only a reply whose ticket has a
   * valid signature and has not expired; otherwise it throws ServiceRegistry.
   */
  @NotNull
  public static AbstractFloatingResponse sendFloatingRequest(String hostName, AbstractRequest request, long key)
      throws ServiceRegistry, IOException {
    try {
      // sendKey goes to the send call, and verifyKey goes only to the signature check.
      long sendKey = key ^ 0x3f1019012eb0L;
      long verifyKey = key ^ 0x4182b115c8fdL;
      // A null control state turns off every check below and returns the reply as received.
      int[] state = ServiceRegistry.controlState();
      // Argument order here is (host, key, request), unlike the (host, request, key) order of the
      // builder methods.
      Object[] args = MemberLookup.args(hostName, sendKey, request);
      Method method = MemberLookup.method(-3250826369191111886L, key);
      Object reply;
      try {
        reply = method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The response object is read from a field of the raw reply through reflection rather than
      // returned directly.
      AbstractFloatingResponse response = (AbstractFloatingResponse) MemberLookup.field(-3452313991805103953L,
          key).get(reply);
      if (state == null) {
        return response;
      }
      // Replies other than OK are returned without verification, so errors reach the caller as
      // response codes rather than exceptions.
      if (response.getResponseCode() != ResponseCode.OK) {
        return response;
      }
      args = MemberLookup.noArgs();
      method = MemberLookup.method(-3250765252031890625L, key);
      String ticket;
      try {
        // The ticket string is taken from the response by a reflective instance call.
        ticket = (String) method.invoke(response, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Two labelled blocks route control: break invalid jumps to the final throw, and break
      // verified skips the signature check and goes on to the expiry check.
      invalid:
      {
        verified:
        {
          if (state == null) {
            break verified;
          }
          // An OK reply with no ticket cannot be verified and is rejected through the final throw.
          if (ticket == null) {
            break invalid;
          }
          // the ticket must carry a valid signature before its expiry is trusted
          try {
            args = MemberLookup.noArgs();
            method = MemberLookup.method(-3251311400336109703L, key);
            Object signature;
            try {
              signature = method.invoke(response, args);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            // The empty VerificationOption array passes no options to the check.
            args = MemberLookup.args(ticket, verifyKey, signature, new VerificationOption[]{});
            method = MemberLookup.method(-3397112228200004028L, key);
            try {
              // A normal return from the verification call counts as success; a failure reaches
              // the caller as an exception.
              method.invoke(null, args);
              break verified;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (ServiceRegistry error) {
            // passThrough returns its argument, so the caught ServiceRegistry is rethrown
            // unchanged.
            throw passThrough(error);
          }
        }
        // the part before ':' holds the time after which the ticket is no longer valid
        long expiry = Long.parseLong(ticket.substring(0, ticket.indexOf(':')));
        // The parse just above fails with StringIndexOutOfBoundsException if the ticket has no
        // ':', and with NumberFormatException if the prefix is not a number. For example, a ticket
        // "12345:x" gives expiry 12345.
        try {
          args = MemberLookup.noArgs();
          method = MemberLookup.method(-3392588745963804945L, key);
          long currentTime;
          try {
            currentTime = (Long) method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // Only a strictly smaller expiry is rejected, so a ticket whose expiry equals the
          // current time still passes.
          if (expiry < currentTime) {
            // The error message is a string decoded from the table using the low 32 bits of key.
            throw new ServiceRegistry(decodeString(-1042006500 + -(char) -26041, 1042006500 + (char) -27227,
                (int) key));
          }
        } catch (ServiceRegistry error) {
          throw passThrough(error);
        }
        // With a non-null state the verified response is returned; otherwise control falls through
        // to the final throw.
        if (state != null) {
          return response;
        }
      }
      // Reached by break invalid or by leaving the invalid block without returning; throws a
      // differently decoded message.
      throw new ServiceRegistry(decodeString(-1042006500 + -(char) -26040, 1042006500 + (char) -31364, (int) key));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Joins seed and seedLow back into one key, decodes a table string, and returns either that
   * string or the result of one of two lookups, depending on whether the string matches name.
   */
  public static String resolveHostName(long seed, short seedLow, String name) {
    try {
      // seedLow is sign-extended when widened, so the shift pair keeps only its low 16 bits. For
      // example, seed 0x12345678 and seedLow (short) 0x9ABC give 0x123456789ABC.
      long key = seed << 16 | (long) seedLow << 48 >>> 48;
      long matchKey = key ^ 0x3bb84c9cd365L;
      long otherKey = key ^ 0x4239eefc02aaL;
      // When there is no control state, the decoded table string is returned and name is not
      // consulted.
      int[] state = ServiceRegistry.controlState();
      // The table index and the decode salt both depend on the low 32 bits of key, so a different
      // key selects and decrypts a different result.
      String decoded = decodeString(1235596890 - (char) -13579, 1235465820 + (char) -501, (int) key);
      if (state == null) {
        return decoded;
      }
      Object[] args;
      Method method;
      // An exact, case-sensitive match with name selects the lookup fed with matchKey; any other
      // name uses otherKey.
      if (decoded.equals(name)) {
        try {
          args = MemberLookup.args(matchKey);
          method = MemberLookup.method(-7326309383948995238L, key);
          try {
            return (String) method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (ReflectiveCallError error) {
          throw passThrough(error);
        }
      }
      args = MemberLookup.args(otherKey);
      method = MemberLookup.method(-7465645358295148747L, key);
      try {
        // The result of the otherKey lookup is cast to String and returned.
        return (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns its argument unchanged, so callers write throw passThrough(e) to rethrow the same
   * exception object.
   */
  private static Exception passThrough(Exception exception) {
    return exception;
  }

  // Decodes an entry of the string table once and caches the result.
  private static String decodeString(int id, int salt, int key) {
    // Folds id and key into a 16-bit index, which must land within the three-slot tables; any
    // larger value throws ArrayIndexOutOfBoundsException.
    int index = (id ^ key ^ 0x72b2) & 0xffff;
    // Each entry is decrypted at most once per slot, and later calls return the cached string.
    if ($decodedStrings[index] == null) {
      char[] chars = $encodedStrings[index].toCharArray();
      int shift;
      // The low byte of the first encoded character selects a shift from a fixed 256-entry table;
      // values 0 to 254 have their own cases, and 255 falls to default.
      switch (chars[0] & 0xff) {
        case 0: shift = 28; break;
        case 1: shift = 144; break;
        case 2: shift = 239; break;
        case 3: shift = 78; break;
        case 4: shift = 167; break;
        case 5: shift = 20; break;
        case 6: shift = 60; break;
        case 7: shift = 254; break;
        case 8: shift = 193; break;
        case 9: shift = 225; break;
        case 10: shift = 121; break;
        case 11: shift = 169; break;
        case 12: shift = 179; break;
        case 13: shift = 106; break;
        case 14: shift = 163; break;
        case 15: shift = 38; break;
        case 16: shift = 5; break;
        case 17: shift = 99; break;
        case 18: shift = 44; break;
        case 19: shift = 154; break;
        case 20: shift = 124; break;
        case 21: shift = 199; break;
        case 22: shift = 31; break;
        case 23: shift = 18; break;
        case 24: shift = 142; break;
        case 25: shift = 64; break;
        case 26: shift = 34; break;
        case 27: shift = 0; break;
        case 28: shift = 149; break;
        case 29: shift = 204; break;
        case 30: shift = 131; break;
        case 31: shift = 46; break;
        case 32: shift = 29; break;
        case 33: shift = 112; break;
        case 34: shift = 174; break;
        case 35: shift = 249; break;
        case 36: shift = 140; break;
        case 37: shift = 221; break;
        case 38: shift = 76; break;
        case 39: shift = 155; break;
        case 40: shift = 210; break;
        case 41: shift = 245; break;
        case 42: shift = 109; break;
        case 43: shift = 119; break;
        case 44: shift = 88; break;
        case 45: shift = 83; break;
        case 46: shift = 185; break;
        case 47: shift = 195; break;
        case 48: shift = 213; break;
        case 49: shift = 98; break;
        case 50: shift = 227; break;
        case 51: shift = 232; break;
        case 52: shift = 71; break;
        case 53: shift = 184; break;
        case 54: shift = 16; break;
        case 55: shift = 151; break;
        case 56: shift = 110; break;
        case 57: shift = 125; break;
        case 58: shift = 7; break;
        case 59: shift = 206; break;
        case 60: shift = 49; break;
        case 61: shift = 139; break;
        case 62: shift = 128; break;
        case 63: shift = 172; break;
        case 64: shift = 173; break;
        case 65: shift = 6; break;
        case 66: shift = 51; break;
        case 67: shift = 11; break;
        case 68: shift = 36; break;
        case 69: shift = 77; break;
        case 70: shift = 133; break;
        case 71: shift = 52; break;
        case 72: shift = 180; break;
        case 73: shift = 22; break;
        case 74: shift = 161; break;
        case 75: shift = 70; break;
        case 76: shift = 87; break;
        case 77: shift = 47; break;
        case 78: shift = 234; break;
        case 79: shift = 75; break;
        case 80: shift = 212; break;
        case 81: shift = 26; break;
        case 82: shift = 72; break;
        case 83: shift = 85; break;
        case 84: shift = 220; break;
        case 85: shift = 55; break;
        case 86: shift = 165; break;
        case 87: shift = 198; break;
        case 88: shift = 93; break;
        case 89: shift = 219; break;
        case 90: shift = 79; break;
        case 91: shift = 147; break;
        case 92: shift = 86; break;
        case 93: shift = 192; break;
        case 94: shift = 117; break;
        case 95: shift = 243; break;
        case 96: shift = 127; break;
        case 97: shift = 160; break;
        case 98: shift = 246; break;
        case 99: shift = 61; break;
        case 100: shift = 118; break;
        case 101: shift = 17; break;
        case 102: shift = 251; break;
        case 103: shift = 58; break;
        case 104: shift = 62; break;
        case 105: shift = 203; break;
        case 106: shift = 53; break;
        case 107: shift = 202; break;
        case 108: shift = 200; break;
        case 109: shift = 150; break;
        case 110: shift = 238; break;
        case 111: shift = 45; break;
        case 112: shift = 231; break;
        case 113: shift = 205; break;
        case 114: shift = 24; break;
        case 115: shift = 27; break;
        case 116: shift = 126; break;
        case 117: shift = 104; break;
        case 118: shift = 74; break;
        case 119: shift = 157; break;
        case 120: shift = 253; break;
        case 121: shift = 65; break;
        case 122: shift = 188; break;
        case 123: shift = 37; break;
        case 124: shift = 1; break;
        case 125: shift = 190; break;
        case 126: shift = 178; break;
        case 127: shift = 84; break;
        case 128: shift = 59; break;
        case 129: shift = 186; break;
        case 130: shift = 39; break;
        case 131: shift = 197; break;
        case 132: shift = 25; break;
        case 133: shift = 35; break;
        case 134: shift = 229; break;
        case 135: shift = 14; break;
        case 136: shift = 153; break;
        case 137: shift = 143; break;
        case 138: shift = 54; break;
        case 139: shift = 102; break;
        case 140: shift = 208; break;
        case 141: shift = 111; break;
        case 142: shift = 15; break;
        case 143: shift = 116; break;
        case 144: shift = 91; break;
        case 145: shift = 67; break;
        case 146: shift = 137; break;
        case 147: shift = 236; break;
        case 148: shift = 223; break;
        case 149: shift = 248; break;
        case 150: shift = 183; break;
        case 151: shift = 23; break;
        case 152: shift = 80; break;
        case 153: shift = 233; break;
        case 154: shift = 56; break;
        case 155: shift = 57; break;
        case 156: shift = 166; break;
        case 157: shift = 89; break;
        case 158: shift = 92; break;
        case 159: shift = 250; break;
        case 160: shift = 115; break;
        case 161: shift = 12; break;
        case 162: shift = 130; break;
        case 163: shift = 69; break;
        case 164: shift = 81; break;
        case 165: shift = 164; break;
        case 166: shift = 2; break;
        case 167: shift = 244; break;
        case 168: shift = 162; break;
        case 169: shift = 66; break;
        case 170: shift = 247; break;
        case 171: shift = 226; break;
        case 172: shift = 240; break;
        case 173: shift = 30; break;
        case 174: shift = 134; break;
        case 175: shift = 182; break;
        case 176: shift = 181; break;
        case 177: shift = 19; break;
        case 178: shift = 105; break;
        case 179: shift = 187; break;
        case 180: shift = 211; break;
        case 181: shift = 132; break;
        case 182: shift = 156; break;
        case 183: shift = 101; break;
        case 184: shift = 252; break;
        case 185: shift = 141; break;
        case 186: shift = 3; break;
        case 187: shift = 113; break;
        case 188: shift = 207; break;
        case 189: shift = 136; break;
        case 190: shift = 138; break;
        case 191: shift = 129; break;
        case 192: shift = 122; break;
        case 193: shift = 107; break;
        case 194: shift = 48; break;
        case 195: shift = 191; break;
        case 196: shift = 145; break;
        case 197: shift = 189; break;
        case 198: shift = 217; break;
        case 199: shift = 40; break;
        case 200: shift = 235; break;
        case 201: shift = 95; break;
        case 202: shift = 170; break;
        case 203: shift = 168; break;
        case 204: shift = 171; break;
        case 205: shift = 242; break;
        case 206: shift = 108; break;
        case 207: shift = 82; break;
        case 208: shift = 194; break;
        case 209: shift = 209; break;
        case 210: shift = 216; break;
        case 211: shift = 158; break;
        case 212: shift = 43; break;
        case 213: shift = 241; break;
        case 214: shift = 201; break;
        case 215: shift = 159; break;
        case 216: shift = 94; break;
        case 217: shift = 32; break;
        case 218: shift = 50; break;
        case 219: shift = 9; break;
        case 220: shift = 255; break;
        case 221: shift = 8; break;
        case 222: shift = 114; break;
        case 223: shift = 196; break;
        case 224: shift = 120; break;
        case 225: shift = 63; break;
        case 226: shift = 68; break;
        case 227: shift = 175; break;
        case 228: shift = 21; break;
        case 229: shift = 148; break;
        case 230: shift = 73; break;
        case 231: shift = 215; break;
        case 232: shift = 33; break;
        case 233: shift = 228; break;
        case 234: shift = 218; break;
        case 235: shift = 214; break;
        case 236: shift = 123; break;
        case 237: shift = 13; break;
        case 238: shift = 222; break;
        case 239: shift = 176; break;
        case 240: shift = 90; break;
        case 241: shift = 177; break;
        case 242: shift = 224; break;
        case 243: shift = 237; break;
        case 244: shift = 4; break;
        case 245: shift = 97; break;
        case 246: shift = 230; break;
        case 247: shift = 41; break;
        case 248: shift = 96; break;
        case 249: shift = 146; break;
        case 250: shift = 42; break;
        case 251: shift = 100; break;
        case 252: shift = 135; break;
        case 253: shift = 10; break;
        case 254: shift = 103; break;
        default: shift = 152; break;
      }
      // salt XOR key supplies two starting keys: one from bits 0 to 7 and one from bits 8 to 15,
      // each reduced by the shift.
      int mix = salt ^ key;
      int evenKey = (mix & 0xff) - shift;
      // Wraps the difference back into 0 to 255. For example, a low byte of 16 and a shift of 28
      // give -12, which becomes 244.
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mix & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions use separate running keys, so each character is decoded with the
      // key of its parity.
      for (int position = 0; position < chars.length; position++) {
        if (position % 2 == 0) {
          chars[position] = (char) (chars[position] ^ evenKey);
          // The key is rotated right by 3 within 8 bits and mixed with the character just decoded,
          // so characters must be processed in order. For example, 244 rotates to 158 before the
          // XOR.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        } else {
          chars[position] = (char) (chars[position] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      // Interning gives equal decoded strings a single shared instance.
      $decodedStrings[index] = new String(chars).intern();
    }
    return $decodedStrings[index];
  }

  /**
   * Throws its argument through an unchecked cast to T, which lets checked exceptions leave
   * methods that do not declare them; the RuntimeException return type only lets callers write
   * throw and never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // Unpacks the encrypted table: the packed text holds chunks, and each chunk's length is stored
    // in the character just before it.
    String[] __encoded = new String[3];
    int count = 0;
    String packed = "";
    int packedLength = ""
        .length();
    char chunkLength = 'K';
    // Starting at -1 lets the first offset++ land on index 0; on later passes offset++ steps past
    // the length character read at the end of the loop.
    int offset = -1;
    while (true) {
      offset++;
      char[] charArray = packed.substring(offset, offset + chunkLength).toCharArray();
      int index = 0;
      // each chunk is unmasked with a key that cycles through seven values
      do {
        int mask;
        // The unmask value cycles every seven characters, restarting at index 0 for each chunk.
        switch (index % 7) {
          case 0:
            mask = 36;
            break;
          case 1:
            mask = 40;
            break;
          case 2:
            mask = 94;
            break;
          case 3:
            mask = 76;
            break;
          case 4:
            mask = 97;
            break;
          case 5:
            mask = 126;
            break;
          default:
            mask = 58;
            break;
        }
        // Each character is XORed with 40 ^ mask, so applying the same step again restores the
        // input.
        charArray[index] = (char) (charArray[index] ^ (40 ^ mask));
        index++;
      } while (index < charArray.length);
      // count can reach at most three before the array overflows, so the packed text must hold no
      // more than three chunks.
      __encoded[count++] = new String(charArray).intern();
      // If characters remain, the one at the new offset gives the next chunk's length; otherwise
      // unpacking stops.
      if ((offset += chunkLength) < packedLength) {
        chunkLength = packed.charAt(offset);
        continue;
      }
      break;
    }
    $encodedStrings = __encoded;
    // The cache has one slot per encoded entry, and every slot starts null so that decodeString
    // decodes each entry on first use.
    $decodedStrings = new String[3];
  }
}
